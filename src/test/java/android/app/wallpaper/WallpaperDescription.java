// Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the
// SDK 35 jar lacks, so WallpaperManager could not load under Robolectric without it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
