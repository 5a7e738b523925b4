// Plain stand-in for the Google Mobile Ads SDK's rewarded video (com.google.android.gms.ads.reward); shows no real ads.
package com.google.android.gms.ads.reward;

public class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
