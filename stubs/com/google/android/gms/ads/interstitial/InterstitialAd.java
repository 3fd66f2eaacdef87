/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ads. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A blank interstitial: every load succeeds, and showing it is dismissing it. */
public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
