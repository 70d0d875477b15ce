// Stands in for UltimateBarX's com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground (not served by any
// registry): the colour a system bar is painted with.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

public class BarBackground {

    int color;

    public static BarBackground newInstance() {
        return new BarBackground();
    }

    public BarBackground color(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }
}
