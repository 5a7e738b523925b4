// Plain stand-in for the Google consent library (com.google.ads.consent); shows no real form, does no network work.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
