/*
 * Runs the app's launcher screen under Robolectric and prints its view tree. start resolves the
 * launcher activity through the package manager, drives it to a resumed and visible state, and
 * passes the content root to print, which walks the tree depth first.
 */
package com.zalrato.delivery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric, the app's host here, launches the manifest's LAUNCHER
 * activity through onCreate and onResume and prints each control on its screen with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no LAUNCHER activity is declared, and the
        // next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the views are laid out as they would be on screen.
        Activity activity = Robolectric.buildActivity(type, launch).create().start().resume().visible().get();
        System.out.println("Started " + type.getName());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Views with no id, and the content root itself, print nothing, but their children are
        // still visited; getResourceEntryName gives the bare id name, such as button1.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
