package com.lf.ccdapp.model.login.bean;

/**
 * One point of the 3x3 gesture lock: x is the column and y the row, each 0..2.
 */
public class GestureBean {

    private int x;
    private int y;

    public GestureBean(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
