// Stand-in for Google Mobile Ads, which no registry here serves: only the members MainActivity calls.
// There is no ad network here; see MobileAds.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Only a message here; the real AdError also takes a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
