// Stand-in for Google Mobile Ads, which no registry here serves: only the members MainActivity calls.
// There is no ad network here; see MobileAds.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
