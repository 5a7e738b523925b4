// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); shows no real ads, does no network work.
package com.google.android.gms.ads;

public class AdSize {
    // Sizes in dp; -1 is the full width of the screen.
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
