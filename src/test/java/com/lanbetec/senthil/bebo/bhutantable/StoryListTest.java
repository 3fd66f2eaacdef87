/*
 * Opens the story lists with a marked "stri" extra. It checks that the rows show each story's
 * first field, and that a tap starts the right result table with the whole story and adds one to
 * the static clk. It also checks that a null extra gives an empty list.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: a story list shows its stories' first fields and opens the right table for a tap. */
@RunWith(RobolectricTestRunner.class)
public class StoryListTest {

    private static final String STORIES = " @kwe@01-03@xyz@Sat@xyz@W-1@xyz@AB 1 @kwr@ "
            + "@kwe@02-03@xyz@Sun@xyz@W-2@xyz@AB 2@kmt@03-03@xyz@Mon@xyz@W-3@xyz@AB 3";

    @Test
    public void listShowsFirstFieldsAndTapOpensTheStory() {
        AppCompatActivity list = open(StoryListActivityKwt.class, STORIES);
        ListView lv = list.findViewById(R.id.listview);
        assertItems(lv.getAdapter(), "01-03", "02-03", "03-03");

        // clk is static and other tests may have changed it, so it is compared with its value
        // before the tap rather than with zero.
        int clk = StoryListActivityKR.clk;
        shadowOf(lv).performItemClick(1);
        Intent table = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivityKR.class.getName(), table.getComponent().getClassName());
        // The table gets the whole story with its @xyz@ separators, not just the first field shown
        // in the row.
        assertEquals("02-03@xyz@Sun@xyz@W-2@xyz@AB 2", table.getStringExtra("story"));
        assertEquals(clk + 1, StoryListActivityKR.clk);
    }

    @Test
    public void sevenFieldListOpensItsOwnTable() {
        // StoryListActivityKWR only overrides tableActivity, so the same parsing here must lead to
        // MainActivityKWR.
        AppCompatActivity list = open(StoryListActivityKWR.class, "@kwr@a@xyz@b@xyz@c@xyz@d@xyz@e@xyz@f@xyz@g");
        shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(0);
        Intent table = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivityKWR.class.getName(), table.getComponent().getClassName());
        assertEquals("a@xyz@b@xyz@c@xyz@d@xyz@e@xyz@f@xyz@g", table.getStringExtra("story"));
    }

    @Test
    public void failedFetchGivesAnEmptyList() {
        // A null extra reads back as null, so no story is parsed and the adapter has zero rows.
        AppCompatActivity list = open(StoryListActivityMc.class, null);
        assertEquals(0, ((ListView) list.findViewById(R.id.listview)).getAdapter().getCount());
    }

    private static AppCompatActivity open(Class<? extends AppCompatActivity> type, String stri) {
        AppCompatActivity list =
                Robolectric.buildActivity(type, new Intent().putExtra("stri", stri)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void assertItems(ListAdapter adapter, String... expected) {
        // The count is compared first, so an extra or missing row fails even when the listed items
        // match.
        assertEquals(expected.length, adapter.getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], adapter.getItem(i));
        }
    }
}
