package com.lanbetec.senthil.bebo.bhutantable;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as its host (README: the start command); not part of the
 * test run. Starts the launcher, lets its ten seconds pass, opens the starter menu that it started
 * and prints the menu's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        LiveVersion launcher = Robolectric.buildActivity(LiveVersion.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent menu = shadowOf(launcher).getNextStartedActivity();
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class, menu).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) starter.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            System.out.println(((Button) buttons.getChildAt(i)).getText());
        }
    }
}
