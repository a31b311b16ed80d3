// Stand-in for Google Mobile Ads, which no registry here serves: only the members MainActivity calls.
// There is no ad network here; see MobileAds.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A blank interstitial: it loads at once and, when shown, closes at once. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Hands a blank ad to the callback on the main thread, as the real load answers there. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Ignores context, ad unit and request and never calls onAdFailedToLoad, unlike the real
        // load, which fetches over the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the blank ad shown, then dismissed by the user. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
