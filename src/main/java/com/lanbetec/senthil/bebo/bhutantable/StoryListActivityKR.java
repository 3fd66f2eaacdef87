package com.lanbetec.senthil.bebo.bhutantable;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the stories in the "stri" extra that a live feed fetched, each row showing its story's
 * first field. A tap counts one click in clk and opens the story's result table.
 */
public class StoryListActivityKR extends AppCompatActivity {

    /** Taps on stories so far; MainActivityKR shows its interstitial on some of them. */
    public static int clk;

    private final ArrayList<String> stories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_list);

        // Stories start at a marker such as "@kwr@"; "@xyz@" separates the fields inside one.
        ArrayList<String> firstFields = new ArrayList<>();
        String stri = getIntent().getStringExtra("stri");
        if (stri != null) {
            for (String piece : stri.split("@(?!xyz@)[a-z]{3}@")) {
                String story = piece.trim();
                if (!story.isEmpty()) {
                    stories.add(story);
                    firstFields.add(story.split("@xyz@")[0]);
                }
            }
        }

        ListView lv = findViewById(R.id.listview);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, firstFields));
        lv.setOnItemClickListener((parent, view, position, id) -> {
            clk++;
            Intent intent = new Intent(this, tableActivity());
            intent.putExtra("story", stories.get(position));
            startActivity(intent);
        });
    }

    /** The result table that a tapped story opens. */
    protected Class<?> tableActivity() {
        return MainActivityKR.class;
    }
}
