// Plain stand-in for the Google consent library (com.google.ads.consent); shows no real form, does no network work.
// The user counts as outside the EEA, so every update answers PERSONALIZED, on the main thread.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(ConsentStatus.PERSONALIZED));
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
