package com.dravozo.spinandwin.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;

/**
 * Opens the app's screens the way users reach them: the launcher, Start, then the hub's controls.
 */
final class Flow {

    static HomeActivity openHub() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        return open(dashboard, dashboard.binding.StartBtn, HomeActivity.class);
    }

    /** Clicks the control and starts the screen that the click asked for, which must be the given one. */
    static <T extends Activity> T open(Activity from, View control, Class<T> screen) {
        control.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
