/*
 * Shows a list of records parsed from the "story" string extra, and runs a banner ad and an
 * interstitial ad. In onCreate, setTextDisplay first splits the extra on "@xyz@" and deals the
 * pieces into seven parallel arrays. populateList then turns each index of those arrays into one
 * ModelKWR and adds it to the list that the ListView adapter was given. Tapping a row reads that
 * row's seven TextViews and shows them in a toast. The interstitial is loaded at start and shown
 * from the load callback. The interstitialAd field is the only state shared between the load, show
 * and dismiss paths.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity whose onCreate must run setTextDisplay before populateList, because populateList reads
 * textFile and the seven field arrays that setTextDisplay assigns.
 */
public class MainActivityKWR extends Activity {

    /**
     * Rows handed to the ListView adapter. It is created empty, passed to the adapter, and only
     * filled afterwards by populateList.
     */
    private ArrayList<ModelKWR> productkwrList;
    /**
     * The seven arrays from here on each hold textFile.length / 7 entries, one per field position;
     * index r in every array belongs to record r.
     */
    private String [] sNokwr;
    private String[] productkwr;
    private String[] categorykwr;
    private String[] priceskwr;
    private String[] pricekwr;
    private String[] eytemkwr;
    private String[] Satkwr;
    private String[] textFile;
    /**
     * A loaded interstitial that has not yet been dismissed or failed to show; null means no ready
     * ad, and loadAdIfNone only requests one while it is null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Log tag used by the load callbacks; the full-screen callbacks log under the literal "TAG"
     * instead.
     */
    public static final String TAG = "interstatial";
    private AdView mAdView;

    /**
     * Ad unit passed to every interstitial load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Sets up ads, builds the list from the intent extra, starts the interstitial, and wires row
     * taps; the order of the data steps matters, as noted below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainkwr);

        // The request configuration is set before initialize and before any ad request, so the
        // test device list applies to the banner and interstitial requests made below.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // The listener is empty, so the banner request below and the interstitial load are issued
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner view comes from the layout by id and gets one request here; it is not
        // reloaded anywhere else in this class.
        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        productkwrList = new ArrayList<>();

        // The adapter wraps productkwrList while the list is still empty; the rows are added later
        // by populateList.
        ListView lvProduct = findViewById(R.id.listview);
        listviewAdapterKWR adapter = new listviewAdapterKWR(this, productkwrList);
        lvProduct.setAdapter(adapter);

        // This must run before populateList, which reads textFile.length and indexes the seven
        // arrays that this call creates.
        setTextDisplay();
        populateList();
        // On first creation interstitialAd is still null, so this call only starts a load through
        // loadAdIfNone. The ad is shown once it has loaded.
        showInterstitial();
        // Called after populateList has added all rows, so the ListView picks up the records that
        // were added after the adapter was set.
        adapter.notifyDataSetChanged();

        lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Values are read back from the tapped row's own TextViews by id, not from
            // productkwrList, so the toast shows whatever text the adapter placed in the row.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // What to do when a list item is clicked
                TextView tvsNokwr = view.findViewById(R.id.sNokwr);
                String sNokwr2 = tvsNokwr.getText().toString();
                TextView tvproductkwr = view.findViewById(R.id.productkwr);
                String productkwr2 = tvproductkwr.getText().toString();
                TextView tvcategorykwr = view.findViewById(R.id.categorykwr);
                String categorykwr2 = tvcategorykwr.getText().toString();
                TextView tvprices = view.findViewById(R.id.priceskwr);
                String prices = tvprices.getText().toString();
                TextView tvprice = view.findViewById(R.id.pricekwr);
                String price = tvprice.getText().toString();
                TextView tveytem = view.findViewById(R.id.eytemkwr);
                String eytemkwr = tveytem.getText().toString();
                TextView tvSatkwr = view.findViewById(R.id.Satkwr);
                String Satkwr = tvSatkwr.getText().toString();

                // The seven values appear one per line, in the same order as the field arrays,
                // from sNokwr through Satkwr. LENGTH_SHORT keeps the toast brief.
                Toast.makeText(getApplicationContext(), "Date : "+ sNokwr2 + "\nDay: " + productkwr2 +"\nLot No : " +categorykwr2+ "\nKerala : "+ prices +"\nresult : " + price + "\nhite : "+ eytemkwr + "\nsatkwr :"+Satkwr, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds one ModelKWR per complete group of seven fields and appends it to productkwrList. For
     * example, 23 fields give 23 / 7 = 3 records, taken from indices 0 to 2 of each array.
     */
    private void populateList() {

        // The bound textFile.length / 7 is the same value used to size the seven arrays, so index
        // i always stays inside each of them.
        for (int i = 0; i < textFile.length/7; i++) {
            // Every case does the same thing. A record at index 53 or later takes the default
            // case, so every record is added.
            switch (i) {
                case 0: {
                    // Constructor arguments follow the split order: field positions 0 through 6 of
                    // the record, taken from sNokwr through Satkwr.
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 1: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 2: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 3: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 4: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 5: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 6: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 7: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 8: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 9: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 10: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 11: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 12: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 13: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 14: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 15: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 16: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 17: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 18: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 19: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 20: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 21: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 22: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 23: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 24: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 25: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 26: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 27: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 28: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 29: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 30: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 31: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 32: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 33: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 34: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 35: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 36: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 37: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 38: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 39: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 40: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 41: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 42: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 43: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 44: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 45: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 46: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 47: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 48: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 49: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }
                case 50: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }case 51: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }case 52: default: {
                    ModelKWR productkwr = new ModelKWR(sNokwr[i], this.productkwr[i], categorykwr[i], priceskwr[i], pricekwr[i], eytemkwr[i], Satkwr[i]);
                    productkwrList.add(productkwr);
                    break;
                }

            }
        }
    }


    private void setTextDisplay() {


        try {
            // The extra is looked up by the key "story", which the starting intent is expected to
            // carry.
            final String story = getIntent().getStringExtra("story");

            // getBytes and the later new String(buffer) both use the platform default charset, so
            // the text comes back unchanged.
            InputStream inputStream = new ByteArrayInputStream(story.getBytes());
            // For a ByteArrayInputStream, available returns the count of unread bytes, which here
            // is the whole array. The buffer is sized to the full text, and the single read fills
            // it.
            int size = inputStream.available();
            Log.i("Size", size + "***");
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            synchronized (this) {
                // split the text into its fields
                textFile = new String(buffer).split("@xyz@");
            }
            // Integer division drops any partial record. With 23 pieces each array gets 3 slots,
            // and the loop below visits 23 / 7 * 7 = 21 pieces.
            sNokwr = new String[textFile.length/7];
            productkwr = new String[textFile.length/7];
            categorykwr = new String[textFile.length/7];
            priceskwr = new String[textFile.length/7];
            pricekwr = new String[textFile.length/7];
            eytemkwr = new String[textFile.length/7];
            Satkwr= new String[textFile.length/7];
            // Field i goes to array i % 7 at slot i / 7. For example, field 9 lands in
            // categorykwr[1], since 9 % 7 = 2 and 9 / 7 = 1. Fields past the last complete group
            // have no slot and are left out.
            for (int i = 0; i < textFile.length/7*7; i++) {
                // Exactly one branch matches each i, because i % 7 is always between 0 and 6.
                if (i%7 == 0){
                    sNokwr[i/7] = textFile[i];
                }
                else if(i%7 == 1) {
                    productkwr[i / 7] = textFile[i];
                }
                else if(i%7 == 2) {
                    categorykwr[i / 7] = textFile[i];
                }
                else if(i%7 == 3) {
                    priceskwr[i / 7] = textFile[i];
                }
                else if(i%7 == 4) {
                    pricekwr[i / 7] = textFile[i];
                }
                else if(i%7 == 5) {
                    eytemkwr[i / 7] = textFile[i];
                }
                else if(i%7 == 6) {
                    Satkwr[i / 7] = textFile[i];
                }
            }

        } catch (IOException e) {
            // Only IOException, which the stream calls declare, is caught; it is logged and the
            // method returns.
            Log.i("Exception", "true");
        }
    }



    /**
     * Requests an interstitial for AD_UNIT_ID. The result arrives later through the callback,
     * which stores the ad and shows it immediately.
     */
    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so interstitialAd stays null until onAdLoaded runs.
        InterstitialAd.load(this,AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The content callback is attached before the ad is shown. This ensures
                        // that dismissal or a show failure clears interstitialAd.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        // Because interstitialAd was just assigned, showInterstitial takes its
                        // show branch here and does not start another load.
                        showInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the reference on failure lets the next loadAdIfNone call request
                        // a new ad.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows a ready ad. Otherwise it falls through to loadAdIfNone, which requests one, so a call
     * never shows an ad and loads one at the same time.
     */
    private void showInterstitial() {

        // A non-null field is an ad that has loaded and has not yet been dismissed or failed to
        // show.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            loadAdIfNone();
        }
    }

    private void loadAdIfNone() {

        // This guard keeps a new request from starting while a ready ad is still held in
        // interstitialAd.
        if (interstitialAd == null) {
            loadAd();
        }
    }

}
