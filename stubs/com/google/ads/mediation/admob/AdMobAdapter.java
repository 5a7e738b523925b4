// Plain stand-in for the AdMob mediation adapter (com.google.ads.mediation.admob); shows no real ads, does no network work.
// Only its class object is used, as the key of an AdRequest's extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
