// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); shows no real ads, does no network work.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        // The extras are accepted and dropped: no request ever leaves the device.
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
