/*
 * Opens MainActivityKR and MainActivityKWR with a story extra and checks three things. The row
 * count is the number of whole four-field or seven-field groups. A tapped row is toasted with its
 * labelled fields. The interstitial is shown on the click counts that StarterActivity.boomer
 * selects.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** J5 and J6: the result tables show a story's rows and toast a tapped one. */
@RunWith(RobolectricTestRunner.class)
public class ResultTableTest {

    @Test
    public void fourFieldTableShowsRowsAndToastsATappedOne() {
        // Eight fields make two rows, and tapping position 1 toasts the second group: 02-03, Sun,
        // W-2, AB 2.
        ListView rows = open(MainActivityKR.class,
                "01-03@xyz@Sat@xyz@W-1@xyz@AB 1@xyz@02-03@xyz@Sun@xyz@W-2@xyz@AB 2");
        assertEquals(2, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(1);
        assertEquals("Date : 02-03\nDay: Sun\nLot No : W-2\nKerala : AB 2",
                ShadowToast.getTextOfLatestToast());
        // Every full row is kept, however many; a partial row at the end is left out.
        assertEquals(32, open(MainActivityKR.class, fields(32 * 4 + 3)).getAdapter().getCount());
    }

    @Test
    public void interstitialShowsOnTheVisitsThatTheCountNames() {
        // {boomer, clk, shown}: with boomer on clk 2, 5, 8...; without it on clk 1, 4, 7...
        Object[][] visits = {{true, 2, true}, {true, 1, false}, {false, 1, true}, {false, 2, false}};
        for (Object[] visit : visits) {
            // boomer and clk are static, so each visit sets both before opening; ShadowToast.reset
            // clears the previous visit's toast, so the null check means no toast at all.
            StarterActivity.boomer = (Boolean) visit[0];
            StoryListActivityKR.clk = (Integer) visit[1];
            ShadowToast.reset();
            open(MainActivityKR.class, "01-03@xyz@Sat@xyz@W-1@xyz@AB 1");
            // Moving main-looper time 3.5 seconds ahead lets the table's posted and delayed work
            // run before the toast is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            if ((Boolean) visit[2]) {
                assertEquals("Ad is loaded", ShadowToast.getTextOfLatestToast());
            } else {
                assertNull(ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void sevenFieldTableShowsRowsAndToastsATappedOne() {
        // Fourteen fields make two seven-field rows, so position 1 holds h through n.
        ListView rows = open(MainActivityKWR.class, "a@xyz@b@xyz@c@xyz@d@xyz@e@xyz@f@xyz@g"
                + "@xyz@h@xyz@i@xyz@j@xyz@k@xyz@l@xyz@m@xyz@n");
        assertEquals(2, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(1);
        assertEquals("Date : h\nDay: i\nLot No : j\nKerala : k\nresult : l\nhite : m\nsatkwr :n",
                ShadowToast.getTextOfLatestToast());
        // The blank interstitial calls its shown callback inside show, so this log line proves the
        // table showed it.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("The ad was shown.")));
        // 54 * 7 + 6 = 384 fields give 54 whole rows; the last 6 fields make no row.
        assertEquals(54, open(MainActivityKWR.class, fields(54 * 7 + 6)).getAdapter().getCount());
    }

    /** count fields joined by the separator. */
    private static String fields(int count) {
        // fields(3) gives "f0@xyz@f1@xyz@f2"; a count below 1 still gives "f0".
        StringBuilder story = new StringBuilder("f0");
        for (int i = 1; i < count; i++) {
            story.append("@xyz@f").append(i);
        }
        return story.toString();
    }

    private static ListView open(Class<? extends Activity> table, String story) {
        Activity activity =
                Robolectric.buildActivity(table, new Intent().putExtra("story", story)).setup().get();
        // Runs pending main-looper work so the adapter is filled before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.listview);
    }
}
