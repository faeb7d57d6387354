package com.lf.ccdapp.model.shaixuan.yinhang.bean;

/**
 * One chosen cell of the 期限类型 grid: T1 is the code sent for it.
 */
public class ShaixuanqixianleixingBean {
    private int T1;
    private boolean ischoose;

    public int getT1() {
        return T1;
    }

    public void setT1(int T1) {
        this.T1 = T1;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}
