/*
 * Fetches one web page in the background, collects the text of elements whose own text contains
 * "@lgi@", and after a fixed ten-second delay opens StoryListActivityYc with that text as the
 * "stri" extra before finishing. onCreate only starts the task and schedules the hand-off. The
 * hand-off reads the story field at that moment rather than waiting for the task.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class LiveActivityYc extends AppCompatActivity {

    private TextView parsedHtmlNode;
    private Elements htmlContentInStringFormat;
    private Document htmlDocument;
    private Document doc;
    private String story;
    private String htmlPageUrl = "https://source-f.example/";
    public String str = "@lgi@";
    public String stri;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            EdgeToEdge.enable(this);

            setContentView(R.layout.welcome);

            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            // execute() returns at once, so the delay below starts counting while the download is
            // still running.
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

            Intent intent = new Intent(LiveActivityYc.this,StoryListActivityYc.class);
            // If a StoryListActivityYc is already in the task, CLEAR_TOP removes the screens above
            // it instead of adding another.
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
            htmlContentInStringFormat = htmlDocument.getElementsMatchingOwnText(str);
           story = htmlContentInStringFormat.text();
        } catch (IOException e) {
            // An IOException leaves story null; only the stack trace is printed and the task
            // returns normally.
            e.printStackTrace();
        }

        return null;
    }


}
}
