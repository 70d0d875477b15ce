// Stands in for UltimateBarX's com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig (not served by any
// registry): how a system bar is drawn - whether the content stops at the bar (fitWindow), its background, light
// mode (dark icons), and the background used instead where the system has no light bar (lvLightBackground).
package com.zackratos.ultimatebarx.ultimatebarx.bean;

public class BarConfig {

    boolean fitWindow;
    boolean light;
    BarBackground background = BarBackground.newInstance();
    BarBackground lvLightBackground = BarBackground.newInstance();

    public static BarConfig newInstance() {
        return new BarConfig();
    }

    public BarConfig fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    public BarConfig background(BarBackground background) {
        this.background = background;
        return this;
    }

    public BarConfig light(boolean light) {
        this.light = light;
        return this;
    }

    public BarConfig lvLightBackground(BarBackground background) {
        this.lvLightBackground = background;
        return this;
    }

    public boolean getFitWindow() {
        return fitWindow;
    }

    public boolean getLight() {
        return light;
    }

    public BarBackground getBackground() {
        return background;
    }

    public BarBackground getLvLightBackground() {
        return lvLightBackground;
    }
}
