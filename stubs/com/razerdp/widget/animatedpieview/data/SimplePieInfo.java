// Stand-in for AnimatedPieView's SimplePieInfo (not served for this app): one slice, its value,
// colour and description.
package com.razerdp.widget.animatedpieview.data;

public class SimplePieInfo {

    private final double value;
    private final int color;
    private final String desc;

    public SimplePieInfo(double value, int color, String desc) {
        this.value = value;
        this.color = color;
        this.desc = desc;
    }

    public double getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }
}
