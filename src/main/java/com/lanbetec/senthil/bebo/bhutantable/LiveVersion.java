/*
 * Shows the welcome layout edge to edge, downloads one page in the background and keeps the text
 * of elements whose own text contains "@tes@". Ten seconds later it opens StarterActivity with
 * that text as the "stri" extra and finishes. onCreate calls fetchData, which starts the task and
 * schedules the hand-off on a main-thread handler that onDestroy clears. Because story starts as
 * an empty string, a failed or unfinished download passes "" rather than null.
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

public class LiveVersion extends AppCompatActivity {

    private TextView parsedHtmlNode;
    private Elements htmlContentInStringFormat;
    private Elements htmlContentInStringFormat1;
    private Elements htmlContentInStringFormat2;
    private Elements htmlContentInStringFormat3;
    private Elements htmlContentInStringFormat4;
    private Elements htmlContentInStringFormat5;
    private Elements htmlContentInStringFormat6;
    private Elements htmlContentInStringFormat7;
    private Elements htmlContentInStringFormat8;
    private Elements htmlContentInStringFormat9;
    private Document htmlDocument;
    private Document htmlDocument1;
    private Document htmlDocument2;
    private Document htmlDocument3;
    private Document htmlDocument4;
    private Document htmlDocument5;
    private Document htmlDocument6;
    private Document htmlDocument7;
    private Document htmlDocument8;
    private Document htmlDocument9;
    private Document doc;
    private String story = "";
    private String story1 = "";
    private String story2 = "";
    private String story3 = "";
    private String story4 = "";
    private String story5 = "";
    private String story6 = "";
    private String story7 = "";
    private String story8 = "";
    private String story9 = "";
    private String story10 = "";
    private String htmlPageUrl = "https://source-g.example/";
    public String str = "@tes@";
    public String stri;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            EdgeToEdge.enable(this);

            setContentView(R.layout.welcome);

            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        fetchData();


            }


    /**
     * Starts the background task and the timer together; calling it again would start another
     * download and post a second hand-off, both cleared only by onDestroy.
     */
    private void fetchData(){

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

            Intent intent = new Intent(LiveVersion.this,StarterActivity.class);
            // CLEAR_TOP clears the screens above an existing StarterActivity in the task instead
            // of stacking another copy.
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
            // Own-text matching ignores text in child elements, while text() below joins each
            // match's full text, children included, with single spaces; no match yields an empty
            // string.
            htmlContentInStringFormat = htmlDocument.getElementsMatchingOwnText(str);
           story = htmlContentInStringFormat.text();
        } catch (IOException e) {
            // On failure story keeps its empty initial value.
            e.printStackTrace();
        }

        return null;
    }


}





}
