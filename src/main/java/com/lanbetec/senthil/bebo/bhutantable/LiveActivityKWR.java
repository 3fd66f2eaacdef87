/*
 * Downloads one web page on a background thread, keeps the text of elements carrying a fixed
 * marker, and after ten seconds opens StoryListActivityKWR with that text as the "stri" extra,
 * then closes itself. The fetch and the delayed hand-off share only the story field, and nothing
 * makes the hand-off wait for the download.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class LiveActivityKWR extends AppCompatActivity {

    private TextView parsedHtmlNode;
    private Elements htmlContentInStringFormat;
    private Document htmlDocument;
    private Document doc;
    /**
     * Null until a fetch succeeds, so a failed or unfinished download sends a null "stri" extra.
     */
    private String story;
    private String htmlPageUrl = "https://source-a.example/";
    public String str = "@kwr@";
    public String stri;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.welcome);
            new JsoupAsyncTask().execute();

            // Moves on after a fixed delay with whatever text was fetched by then
            handler.postDelayed(new spalshHandler(), 10000);

            }

    @Override
    protected void onDestroy() {
        // A screen that is left or recreated drops its pending move; a recreated one posts its own.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

            class spalshHandler implements Runnable {
        public void run() {

            Intent intent = new Intent(LiveActivityKWR.this,StoryListActivityKWR.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("stri",story);
            startActivity(intent);
          finish();
        }
    }

    private class JsoupAsyncTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            htmlDocument = Jsoup.connect(htmlPageUrl).get();
            // Matches against each element's own text only, as a regular expression in which @ is
            // literal; text() below then also takes descendant text, joins several matches with
            // spaces, and gives an empty string when none match.
            htmlContentInStringFormat = htmlDocument.getElementsMatchingOwnText(str);
           story = htmlContentInStringFormat.text();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


}
}
