// Stands in for Unity's exported com.unity3d.player.UnityPlayer (unity-classes.jar, served by no registry; the
// Unity engine is not rebuilt): an empty FrameLayout where the 3-D scene would render. UnitySendMessage keeps the
// messages the app sends to the scene in SENT_MESSAGES ({object, method, message}), newest last; the lifecycle
// calls only track whether the player is running.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** The activity the scene calls back (unityBallClick, showRadar, ...). */
    public static Activity currentActivity;

    public static final List<String[]> SENT_MESSAGES = Collections.synchronizedList(new ArrayList<>());

    private boolean running;

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        SENT_MESSAGES.add(new String[]{gameObject, method, message});
    }

    public View getView() {
        return this;
    }

    public void resume() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void destroy() {
        running = false;
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }
}
