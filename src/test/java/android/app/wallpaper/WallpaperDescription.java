package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager declares members of this SDK 36 type, so on SDK 35
 * WallpaperManager fails to load without it. Only its name is needed.
 */
public final class WallpaperDescription {
}
