// Test stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, missing from SDK 35.
package android.app.wallpaper

/**
 * Empty: only the name has to resolve when ShadowWallpaperManager loads.
 */
class WallpaperDescription
