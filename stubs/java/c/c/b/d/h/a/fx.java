// Stands in for the Google Mobile Ads SDK's native ad options.
package c.c.b.d.h.a;

public class fx {
    public fx(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, fu videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
