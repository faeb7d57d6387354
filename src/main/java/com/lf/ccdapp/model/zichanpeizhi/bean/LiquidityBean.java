/*
 * Has getters but no setters, so code and data.analyzingliquidity can only be filled by reflective
 * field access. Unset, they read 0 and null.
 */
package com.lf.ccdapp.model.zichanpeizhi.bean;

/** Reply of property/analyzingLiquidity: the liquidity analysis text. */
public class LiquidityBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String analyzingliquidity;

        public String getAnalyzingliquidity() {
            return analyzingliquidity;
        }
    }
}
