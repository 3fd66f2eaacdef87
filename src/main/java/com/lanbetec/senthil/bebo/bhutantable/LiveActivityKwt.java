/*
 * Shows the welcome layout edge to edge, fetches one web page in the background, and keeps the
 * text of elements whose own text contains the "@kwe@" marker. Ten seconds after onCreate, the
 * main-thread handler opens StoryListActivityKwt with that text as "stri" and closes this screen.
 * The only link between the fetch and the hand-off is the story field.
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

public class LiveActivityKwt extends AppCompatActivity {

    private TextView parsedHtmlNode;
    private Elements htmlContentInStringFormat;
    private Document htmlDocument;
    private Document doc;
    private String story;
    private String htmlPageUrl = "https://source-b.example/";
    public String str = "@kwe@";
    public String stri;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            EdgeToEdge.enable(this);

            setContentView(R.layout.welcome);

            // Passing false lets the content draw behind the system bars, matching the
            // edge-to-edge call above.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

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

            Intent intent = new Intent(LiveActivityKwt.this,StoryListActivityKwt.class);
            // CLEAR_TOP uses an existing StoryListActivityKwt in the task by clearing the screens
            // above it, rather than stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("stri",story);
            startActivity(intent);
          // Finishing removes this screen, so Back from the list does not land on it.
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
            e.printStackTrace();
        }

        return null;
    }


}
}
