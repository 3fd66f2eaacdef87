/*
 * Runs each live feed activity through LocalPages against one page holding every marker, and then
 * against an unreachable address. Each feed must start its story list with only its own marker's
 * elements, joined by a space. After a failed fetch it must start the same list with no text.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: each live feed hands its own marker's text to the story list that it names. */
@RunWith(RobolectricTestRunner.class)
public class LiveFeedTest {

    @Test
    public void eachFeedOpensItsListWithItsMarkersText() throws Exception {
        // Two @kwr@ elements check the joining; @tes@ belongs to no feed here and must appear in
        // no feed's text.
        String page = LocalPages.serve("<p>@kwr@K1@xyz@a</p><p>@kwr@K2@xyz@b</p><p>@kwe@E</p>"
                + "<p>@kmt@M</p><p>@kpn@P</p><p>@lgi@L</p><p>@tes@v2</p>");
        String unreachable = LocalPages.unreachable();
        // The rows are {feed, list it starts, expected text}. The Pn feed starts the Mc list, and
        // the Tg and Yc feeds both start the Yc list and share the @lgi@ text.
        Object[][] feeds = {
                {LiveActivityKWR.class, StoryListActivityKWR.class, "@kwr@K1@xyz@a @kwr@K2@xyz@b"},
                {LiveActivityKwt.class, StoryListActivityKwt.class, "@kwe@E"},
                {LiveActivityMc.class, StoryListActivityMc.class, "@kmt@M"},
                {LiveActivityPn.class, StoryListActivityMc.class, "@kpn@P"},
                {LiveActivityTg.class, StoryListActivityYc.class, "@lgi@L"},
                {LiveActivityYc.class, StoryListActivityYc.class, "@lgi@L"},
        };
        for (Object[] feed : feeds) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> live = (Class<? extends Activity>) feed[0];
            String list = ((Class<?>) feed[1]).getName();

            Intent served = LocalPages.afterSplash(live, page);
            assertEquals(list, served.getComponent().getClassName());
            assertEquals(feed[2], served.getStringExtra("stri"));

            Intent failed = LocalPages.afterSplash(live, unreachable);
            assertEquals(list, failed.getComponent().getClassName());
            // Unlike LiveVersion, a feed passes null after a failure, and StoryListActivityKR
            // shows an empty list for a null extra.
            assertNull(failed.getStringExtra("stri"));
        }
    }
}
