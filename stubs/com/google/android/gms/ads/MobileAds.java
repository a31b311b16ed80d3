// Stand-in for Google Mobile Ads, which no registry here serves: only the members MainActivity calls.
// There is no ad network here; see MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Nothing to set up without an ad network: reports a blank status at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
