/*
 * Shows a list of result rows passed in through the "story" intent extra, with a banner ad and an
 * occasional interstitial ad. onCreate has setTextDisplay split the extra on "@xyz@" into four
 * parallel arrays. setTextDisplay then calls populateList, which turns each row index into a
 * ModelKR in productList, the list the adapter was built with. Tapping a row toasts the four texts
 * read back from that row's views. The interstitial path goes through initializeMobileAdsSdk, then
 * loadAd (guarded by adIsLoading and interstitialAd), then adDelay, which calls showInterstitial
 * on the main thread 3.5 seconds later.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivityKR extends AppCompatActivity {

    static public final String TAG = "MainActivityKR";
    private String[] textFile;
    /**
     * sNo, product, category and prices are parallel arrays of length textFile.length/4; index i
     * in each holds the first, second, third and fourth piece of row i.
     */
    private String[] sNo;
    private String[] product;
    private String[] prices;
    private String[] category;
    private String[] price;
    /**
     * The same list instance is handed to listviewAdapterKR in onCreate; populateList appends to
     * it, so it must exist before setTextDisplay runs.
     */
    private     ArrayList<ModelKR> productList;

    //this is my admob code
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Holds a loaded interstitial until it is dismissed or fails to show; null means none is
     * ready, and loadAd and loadAdIfNone use that to decide whether to request one.
     */
    private InterstitialAd interstitialAd;
    /**
     * True from the start of a request until onAdLoaded or onAdFailedToLoad runs, which keeps
     * requests from overlapping.
     */
    private boolean adIsLoading;


    /**
     * Banner view from the layout; it stays null if onCreate never reached findViewById, which is
     * why each lifecycle method checks it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //HIDE THE TITLE BAR
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView; Android rejects window features requested
        // once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


        // Enable edge-to-edge display
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_mainkr);
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Starts SDK setup at most once per activity instance; its background thread ends by
        // calling loadAd, which returns early if the loadAdIfNone call below has already started a
        // request.
        initializeMobileAdsSdk();
        // Only one of the two checks applies, chosen by StarterActivity.boomer. When it is true,
        // an interstitial is scheduled for clk 2, 5, 8 and so on; otherwise for clk 1, 4, 7 and so
        // on. Either way that is one visit in three. Example: clk 4 with boomer false gives
        // (4+2)%3 = 0, so it schedules; with boomer true, (4+1)%3 = 2, so nothing is scheduled.
        int clk=StoryListActivityKR.clk;
        if(StarterActivity.boomer){
            if((clk+1)%3==0){
                loadAdIfNone();
                // The 3.5 s delay gives the load started by loadAdIfNone time to finish. If it
                // hasn't finished by then, nothing is shown on this visit.
                adDelay();}}
        else if((clk+2)%3==0) {
            // Same pair as the other branch: start a load, then try to show it after the delay.
            loadAdIfNone();
            adDelay();
        }

        mAdView = findViewById(R.id.ad_view);
        // A fresh banner request each time onCreate runs; the pause, resume and destroy overrides
        // pass the lifecycle on to this view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        productList = new ArrayList<>();
        ListView lv = findViewById(R.id.listview);
        // The adapter receives productList while it is still empty; setTextDisplay fills it next,
        // and notifyDataSetChanged then makes the list view redraw with the new rows.
        listviewAdapterKR listAdapter = new listviewAdapterKR(this, productList);
        lv.setAdapter(listAdapter);
        setTextDisplay();
        listAdapter.notifyDataSetChanged();
        // Show the clicked item's details
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Values come from the tapped row's views, not from productList. Each of sNokr,
                // productkr, categorykr and priceskr must exist in the row layout, or findViewById
                // returns null and reading it throws.
                String one = ((TextView) view.findViewById(R.id.sNokr))
                        . getText().toString();

                String two = ((TextView) view
                        .findViewById(R.id.productkr)). getText()
                        .toString();
                String three = ((TextView) view
                        .findViewById(R.id.categorykr)). getText()
                        .toString();
                String four = ((TextView) view
                        .findViewById(R.id.priceskr)). getText()
                        .toString();
                // Labels pair with the row's four pieces in order: sNo as Date, product as Day,
                // category as Lot No and prices as Kerala.
                Toast.makeText(getApplicationContext(),
                                "Date : "+one + "\nDay: " + two
                         +"\nLot No : "+three +"\nKerala : "+four, Toast.LENGTH_SHORT)
                         . show();
            }
        });


    }
    @Override
    public void onPause() {
        // The banner is paused before the superclass call here and resumed after it in onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy() {

        // Releases the banner before the activity is torn down; the view is not used after this.
        if ( mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }


    /**
     * Each row from setTextDisplay becomes one ModelKR. Rows after 30 take the default case, so
     * every row is shown.
     */
    private void populateList() {
        // The loop count textFile.length/4 equals the array sizes set in setTextDisplay, so each
        // index i is in range. Each row passes category third and prices fourth to ModelKR.
        for(int i=0;i<textFile.length/4;i++) {
            switch (i) {
                case 0:
                    ModelKR one = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(one);
                    break;
                case 1:
                    ModelKR two = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(two);
                    break;
                case 2:
                    ModelKR three = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(three);
                    break;
                case 3:
                    ModelKR four = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(four);
                    break;
                case 4:
                    ModelKR five = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(five);
                    break;
                case 5:
                    ModelKR six = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(six);
                    break;
                case 6:
                    ModelKR seven = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(seven);
                    break;
                case 7:
                    ModelKR eight = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(eight);
                    break;
                case 8:
                    ModelKR nine = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(nine);
                    break;
                case 9:
                    ModelKR ten = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(ten);
                    break;
                case 10:
                    ModelKR eleven = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(eleven);
                    break;
                case 11:
                    ModelKR twelve = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twelve);
                    break;
                case 12:
                    ModelKR therteen = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(therteen);
                    break;
                case 13:
                    ModelKR fourteen = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(fourteen);
                    break;
                case 14:
                    ModelKR fifteen = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(fifteen);
                    break;
                case 15:
                    ModelKR sixteen = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(sixteen);
                    break;
                case 16:
                    ModelKR seventeen = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(seventeen);
                    break;
                case 17:
                    ModelKR eighteen = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(eighteen);
                    break;
                case 18:
                    ModelKR nineteen = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(nineteen);
                    break;
                case 19:
                    ModelKR twenty = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twenty);
                    break;
                case 20:
                    ModelKR twentyone = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentyone);
                    break;
                case 21:
                    ModelKR twentytwo = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentytwo);
                    break;
                case 22:
                    ModelKR twentythree = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentythree);
                    break;
                case 23:
                    ModelKR twentyfour = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentyfour);
                    break;
                case 24:
                    ModelKR twentyfive = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentyfive);
                    break;
                case 25:
                    ModelKR twentysix = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentysix);
                    break;
                case 26:
                    ModelKR twentyseven = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentyseven);
                    break;
                case 27:
                    ModelKR twentyeight = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentyeight);
                    break;
                case 28:
                    ModelKR twentynine = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(twentynine);
                    break;
                case 29:
                    ModelKR thirty = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(thirty);
                    break;
                case 30: default:
                    ModelKR thirtyone = new ModelKR(sNo[i],product[i],category[i],prices[i]);
                    productList.add(thirtyone);
                    break;
            }
        }
    }
    private void setTextDisplay(){
        InputStream inputStream;
        try {
            // The extra must be present. Every four pieces make a row, for example
            // "a@xyz@b@xyz@c@xyz@d" gives one row; pieces past the last full row are left out.
            // getBytes and new String both use the default charset, so the text converts back.
            inputStream = new ByteArrayInputStream(getIntent().getStringExtra("story").getBytes());
            // For a ByteArrayInputStream, available() is the count of unread bytes, here the whole
            // array, so the single read below fills buffer.
            int size = inputStream.available();
            Log.i("Size",size+"***");
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            synchronized(this) {
                // split takes a regex, but "@xyz@" has no special characters, so it matches
                // literally. Trailing empty pieces are dropped, e.g. "a@xyz@b@xyz@c@xyz@d@xyz@"
                // still gives four pieces.
                textFile = new String(buffer).split("@xyz@");
            }
            // Integer division, so 3 pieces give 0 rows and empty arrays, leaving the list empty.
            sNo = new String[textFile.length/4];
            product = new String[textFile.length/4];
            category = new String[textFile.length/4];
            prices = new String[textFile.length/4];

            // Entries come in groups of four: date, day, lot number, result
            for(int j=0;j<textFile.length/4*4; j++){
                // j%4 picks the column and j/4 the row; for example j=6 gives 6%4 = 2 and 6/4 = 1,
                // so it stores category[1].
                if(j%4==0) sNo[j/4] = textFile[j];
                else if(j%4==1) product[j/4] = textFile[j];
                else if(j%4==2) category[j/4] = textFile[j];
                else if(j%4==3) prices[j/4] = textFile[j];
            }
        } catch (IOException ioException) {
            // After a caught IOException, control still falls through to populateList below.
            Log.i("Exception","true");
        }
        // Runs only after the arrays are filled, since populateList reads them by the same row
        // index.
        populateList();
    }
    /**
     * Called from both initializeMobileAdsSdk and loadAdIfNone. The guard keeps them from starting
     * a second request while one is pending or an ad is already held.
     */
    public void loadAd() {
        // Request a new ad if one isn't already loaded.
        if (adIsLoading || interstitialAd != null) {
            return;
        }
        // Set before the call so any further loadAd during the request returns early.
        adIsLoading = true;

        // The load is asynchronous; the result arrives through the callback below, not as a return
        // value.
        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // adIsLoading is cleared here and on a failed load.
                        interstitialAd = ad;
                        adIsLoading = false;
                        Log.i(TAG,"onAdLoaded");

                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Dropping the reference lets the next loadAdIfNone or
                                        // loadAd fetch a fresh ad, since a shown interstitial
                                        // cannot be shown again.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {


                                        // Clearing the reference on a failed show too lets the
                                        // next loadAdIfNone request a replacement.
                                        interstitialAd = null;




                                        Log.d("TAG", "The ad failed to show.");

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        // Don't set the ad reference to null to avoid showing the ad a second time.

                                        Log.d("TAG", "The ad was shown.");

                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the flag is cleared and interstitialAd stays null; no retry happens
                        // here, but a later loadAdIfNone or loadAd can start one.
                        adIsLoading = false;
                    }
                });
    }
    /**
     * Does nothing when no ad has loaded yet; it is called only from adDelay's runnable.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(MainActivityKR.this);
            // The toast is raised right after show() is called, not from the shown callback.
            Toast.makeText(this,"Ad is loaded",Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Posting to the main looper runs showInterstitial on the UI thread, where the interstitial
     * has to be shown.
     */
    private void adDelay(){
        // Create a Handler
        Handler handler = new Handler(Looper.getMainLooper());

        // Set a delay of 3.5 seconds (3500 milliseconds)
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This code will run after the 3.5-second delay
                showInterstitial();
            }
        }, 3500); // Delay in milliseconds

    }
    /**
     * Checks only interstitialAd; loadAd also checks adIsLoading, so a request already in flight
     * is not duplicated.
     */
    private void loadAdIfNone() {
        if (interstitialAd == null) {
            loadAd();
        }
    }
    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value and sets true in one atomic step, so only the first call
        // proceeds. The field is per instance, so a new activity instance runs setup again.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        // Set your test devices.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"))
                        .build();
        // The configuration is set before initialize, so the requests that follow use it.
        MobileAds.setRequestConfiguration(configuration);

        // Initialize the Google Mobile Ads SDK on a background thread.
        new Thread(
                () -> {
                    // initialize runs on the background thread; loadAd is posted to the UI thread
                    // so it reads and writes adIsLoading and interstitialAd on the same thread as
                    // the onCreate calls.
                    MobileAds.initialize(this, initializationStatus -> {});
                    runOnUiThread(() -> loadAd());
                })
                .start();
    }
    /**
     * Unit ID passed to every InterstitialAd.load request.
     */
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

}
