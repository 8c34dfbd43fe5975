/*
 * Checks the ad views and the interstitial helper against ads given to AdLoader.serve and
 * InterstitialAd.serve; the served ad is the one these views are expected to show. nativeView
 * serves an ad, builds a CustomNativeAdView with a view_type attribute, attaches it and idles so
 * the load completes, and the tests then read the inflated first child. Under test: a missing body
 * or call to action turns INVISIBLE and keeps its space; a missing icon, rating or advertiser
 * turns GONE; and with no ad nothing is inflated.
 */
package com.lw.internalmarkiting.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.torvaza.freqency.generator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    /**
     * Built anew for each test, so views from one test never share a parent with views from
     * another.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NativeAd ad(String headline, String body, String callToAction, boolean icon) {
        NativeAd ad = new NativeAd();
        ad.headline = headline;
        ad.body = body;
        ad.callToAction = callToAction;
        // A color drawable gives the icon something that can be compared by identity.
        ad.icon = icon ? new NativeAd.Image(new ColorDrawable(0xFF3F51B5)) : null;
        return ad;
    }

    private CustomNativeAdView nativeView(String viewType, NativeAd served) {
        AdLoader.serve(served);
        // view_type picks the layout: small gives ad_small and large gives ad_medium, as the
        // asserts show.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.view_type, viewType).build();
        CustomNativeAdView view = new CustomNativeAdView(activity, attrs);
        activity.setContentView(view);
        // The ad reaches the view through the main looper, so nothing is inflated before this
        // idle.
        idle();
        return view;
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void nativeAdViewShowsServedAdByTheLayoutRules() {
        NativeAd full = ad("Tone Pro", "Pure tones", "Install", true);
        full.starRating = 4.5;
        full.advertiser = "Torvaza";
        CustomNativeAdView small = nativeView("small", full);
        assertEquals(R.layout.ad_small, small.layoutResId);
        View shown = small.getChildAt(0);
        assertEquals("Tone Pro", ((TextView) shown.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Pure tones", ((TextView) shown.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) shown.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The ImageView holds the ad's own drawable instance, not a copy.
        assertSame(full.icon.getDrawable(), ((ImageView) shown.findViewById(R.id.ad_app_icon)).getDrawable());
        // starRating is a double, and the RatingBar shows it as the float 4.5.
        assertEquals(4.5f, ((RatingBar) shown.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals("Torvaza", ((TextView) shown.findViewById(R.id.ad_advertiser)).getText().toString());

        // Missing texts keep their space; a missing icon, rating or advertiser collapses.
        CustomNativeAdView medium = nativeView("large", ad("Sweep", null, null, false));
        assertEquals(R.layout.ad_medium, medium.layoutResId);
        shown = medium.getChildAt(0);
        assertEquals(View.INVISIBLE, visibility(shown, R.id.ad_body));
        assertEquals(View.INVISIBLE, visibility(shown, R.id.ad_call_to_action));
        assertEquals(View.GONE, visibility(shown, R.id.ad_app_icon));
        assertEquals(View.GONE, visibility(shown, R.id.ad_stars));
        assertEquals(View.GONE, visibility(shown, R.id.ad_advertiser));
    }

    @Test
    public void mediaAdViewShowsServedAdWithPriceAndStore() {
        NativeAd served = ad("Tuner", "Tune by ear", "Open", false);
        served.price = "Free";
        AdLoader.serve(served);
        NativeAdMediaView view = new NativeAdMediaView(activity, null);
        activity.setContentView(view);
        idle();
        View shown = view.getChildAt(0);
        assertEquals("Tuner", ((TextView) shown.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Free", ((TextView) shown.findViewById(R.id.ad_price)).getText().toString());
        assertEquals("Tune by ear", ((TextView) shown.findViewById(R.id.ad_body)).getText().toString());
        // With no icon the media layout hides the icon card, and with no store it hides the store
        // text but keeps its space.
        assertEquals(View.GONE, visibility(shown, R.id.cvIcon));
        assertEquals(View.INVISIBLE, visibility(shown, R.id.ad_store));
    }

    @Test
    public void withNoAdTheViewsStayEmpty() {
        // serve(null) leaves nothing to load, so neither view adds a child.
        CustomNativeAdView nativeView = nativeView("medium", null);
        NativeAdMediaView mediaView = new NativeAdMediaView(activity, null);
        idle();
        assertEquals(0, nativeView.getChildCount());
        assertEquals(0, mediaView.getChildCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void bannerSpansTheScreenWidth() {
        // At 360 dp and xhdpi, 2 px per dp, the ad size spans the full 360 dp and the AdView is
        // laid out at 360 × 2 = 720 px.
        AdaptiveBannerView banner = new AdaptiveBannerView(activity, null);
        activity.setContentView(banner);
        idle();
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals(360, adView.getAdSize().getWidth());
        assertEquals(720, adView.getWidth());
    }

    @Test
    public void showInterstitialRunsItsCallbackAtOnceOrWhenTheAdCloses() {
        // A one-element array, so the lambda can count its runs.
        int[] runs = {0};
        InterstitialAd served = new InterstitialAd();
        InterstitialAd.serve(served);
        InterstitialAdManager.showInterstitial(activity, () -> runs[0]++);
        // No interstitial is loaded yet, so the callback runs at once; the idle that follows lets
        // the load pick up the served ad.
        assertEquals(1, runs[0]);
        idle();
        InterstitialAdManager.showInterstitial(activity, () -> runs[0]++);
        // Now the loaded ad is shown over the activity, and the callback waits for it.
        assertSame(activity, served.shownOver);
        assertEquals(1, runs[0]);
        served.dismiss();
        // Dismissing the ad runs the waiting callback.
        assertEquals(2, runs[0]);
        idle();
        // After the idle the manager holds no ad, since the served one has been used.
        assertNull(InterstitialAdManager.interstitialAd);
    }
}
