/*
 * Checks the launch path. LiveVersion is run against a served page and an unreachable address;
 * after its ten seconds it must start StarterActivity with the page's marked text, or with an
 * empty string on failure, and leaving it early must start nothing. StarterActivity must then set
 * boomer from that extra, and each of its six buttons must start its own live feed.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J1, the version check at launch, and J2, the starter menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void versionPageTextIsHandedToStarter() throws Exception {
        // Only elements holding the @tes@ marker reach the extra, joined by one space: "other" is
        // dropped, so the expected text is "@tes@v2 @tes@ok".
        String page = LocalPages.serve("<p>@tes@v2</p><p>other</p><div>@tes@ok</div>");
        Intent served = LocalPages.afterSplash(LiveVersion.class, page);
        assertEquals(StarterActivity.class.getName(), served.getComponent().getClassName());
        assertEquals("@tes@v2 @tes@ok", served.getStringExtra("stri"));

        Intent failed = LocalPages.afterSplash(LiveVersion.class, LocalPages.unreachable());
        assertEquals(StarterActivity.class.getName(), failed.getComponent().getClassName());
        // A failed fetch still opens the menu, with an empty string rather than null, and
        // StarterActivity turns that empty string into boomer false.
        assertEquals("", failed.getStringExtra("stri"));

        // Left during its ten seconds, the splash opens nothing.
        ActivityController<? extends Activity> left =
                LocalPages.fetched(LiveVersion.class, LocalPages.unreachable());
        // The fetch has already ended inside fetched, so destroying the activity before the ten
        // seconds pass is the only reason nothing is started.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void starterSetsBoomerAndOpensEachFeed() {
        // boomer is static, so each setup overwrites it; the empty extra must leave it false and
        // the nonempty one true.
        Robolectric.buildActivity(StarterActivity.class, starter("")).setup();
        assertFalse(StarterActivity.boomer);
        StarterActivity starter =
                Robolectric.buildActivity(StarterActivity.class, starter("@tes@v2")).setup().get();
        assertTrue(StarterActivity.boomer);

        int[] buttons = {R.id.kwr, R.id.kwt, R.id.mc, R.id.pn, R.id.tg, R.id.yc};
        Class<?>[] feeds = {LiveActivityKWR.class, LiveActivityKwt.class, LiveActivityMc.class,
                LiveActivityPn.class, LiveActivityTg.class, LiveActivityYc.class};
        // The buttons and feeds arrays pair by index, and getNextStartedActivity removes the
        // intent it returns, so each check sees only the intent from its own click.
        for (int i = 0; i < buttons.length; i++) {
            starter.findViewById(buttons[i]).performClick();
            assertEquals(feeds[i].getName(),
                    shadowOf(starter).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static Intent starter(String stri) {
        return new Intent().putExtra("stri", stri);
    }
}
