// Plain stand-in for the Google consent library (com.google.ads.consent); shows no real form, does no network work.
// load() reports the form loaded; show() reports it opened, then closed with PERSONALIZED, on the main thread.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ConsentFormListener listener;
    private boolean loaded;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onConsentFormLoaded();
        });
    }

    public void show() {
        // Showing before load does nothing here; the real form calls onConsentFormError instead.
        if (!loaded || listener == null) return;
        main.post(() -> {
            listener.onConsentFormOpened();
            listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false);
        });
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
