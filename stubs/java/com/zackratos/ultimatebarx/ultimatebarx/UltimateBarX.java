// Stands in for UltimateBarX's com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX (not served by any registry):
// applies a BarConfig to the status or navigation bar of the activity's window (a fragment's host activity)
// through the framework's window colours and system UI flags.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

public class UltimateBarX {

    private final FragmentActivity activity;
    private BarConfig config = BarConfig.newInstance();

    private UltimateBarX(FragmentActivity activity) {
        this.activity = activity;
    }

    public static UltimateBarX with(FragmentActivity activity) {
        return new UltimateBarX(activity);
    }

    public static UltimateBarX with(Fragment fragment) {
        return new UltimateBarX(fragment.requireActivity());
    }

    public UltimateBarX config(BarConfig config) {
        this.config = config;
        return this;
    }

    public void applyStatusBar() {
        Window window = activity.getWindow();
        flags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Light status bars (dark icons) exist from API 23; below that the low-version background is used.
        boolean lightSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        int color = config.getLight() && !lightSupported
                ? config.getLvLightBackground().getColor() : config.getBackground().getColor();
        if (window.getStatusBarColor() != color) window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        apply(window, flags, !config.getFitWindow(), lightSupported ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    public void applyNavigationBar() {
        Window window = activity.getWindow();
        flags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        boolean lightSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        int color = config.getLight() && !lightSupported
                ? config.getLvLightBackground().getColor() : config.getBackground().getColor();
        if (window.getNavigationBarColor() != color) window.setNavigationBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        apply(window, flags, !config.getFitWindow(), lightSupported ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0);
    }

    /** Clears the translucent flag and sets the bar-background flag, touching the window only when they change
     * (every change lays the window out again, and the app applies its bars on each layout). */
    private void flags(Window window, int translucent) {
        int flags = window.getAttributes().flags;
        if ((flags & translucent) != 0) window.clearFlags(translucent);
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Sets or clears the draw-behind flags and the light flag of one bar, leaving the other bar's flags alone. */
    private void apply(Window window, int layoutFlags, boolean drawBehind, int lightFlag) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        visibility = drawBehind ? visibility | layoutFlags : visibility & ~(layoutFlags & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        visibility = config.getLight() ? visibility | lightFlag : visibility & ~lightFlag;
        if (decor.getSystemUiVisibility() != visibility) decor.setSystemUiVisibility(visibility);
    }
}
