/*
 * Shows a kept app-open ad whenever the app as a whole comes to the foreground, and otherwise
 * starts loading one for next time. The constructor registers for activity callbacks, which record
 * the most recently started activity. It also registers for process lifecycle events, whose
 * onStart chooses between showing and fetching. LoadCallback stores each loaded ad in appOpenAd.
 */
package com.lw.internalmarkiting.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Arrays;
import java.util.List;

import app.ads.AdRequestHelper;
import app.ads.AppOpenFullScreenCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import timber.log.Timber;

/**
 * App-open ad: it watches the process start; an ad fetched on one start is shown on a later one,
 * except over the excluded activities. The activity callbacks keep the current activity.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /** True while an app-open ad is on screen. */
    public static boolean isShowingAd;
    /** Simple names of the activities that no app-open ad covers. */
    public final List<String> excludedActivities = Arrays.asList("SplashActivity");
    /**
     * Used as the context for ad loads and to register the activity callbacks.
     */
    public final Application application;
    /**
     * Written on every activity start and read in onStart as the screen to show the ad over.
     */
    public Activity currentActivity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Process onStart arrives when the app as a whole enters the foreground, not once for each
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(final LifecycleOwner owner) {
        Timber.d("onStart");
        Timber.d("showAdIfAvailable");
        // No ad on screens whose class name is excluded
        for (int i = 0; i < excludedActivities.size(); i++) {
            // Compares simple class names only, so same-named activities in different packages are all
            // excluded. A null currentActivity throws here.
            if (currentActivity.getClass().getSimpleName().equals(excludedActivities.get(i))) {
                return;
            }
        }
        // isShowingAd is static and shared by every manager. When an ad cannot be shown, a fetch
        // starts instead.
        if (!AppOpenManager.isShowingAd && isAdAvailable()) {
            Timber.d("Will show ad.");
            // Attached before the show call below, so the callback is in place when that call runs.
            appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
            appOpenAd.show(currentActivity);
        } else {
            Timber.d("Can not show ad.");
            fetchAd();
        }
    }

    public boolean isAdAvailable() {
        // Only checks that an ad has been kept; its age is not considered.
        return appOpenAd != null;
    }

    public void fetchAd() {
        // Each call starts a new load. A successful load replaces appOpenAd, and a failed one
        // leaves it unchanged, since LoadCallback overrides only onAdLoaded.
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", AdRequestHelper.getAdRequest(), new LoadCallback());
    }

    /** Keeps the fetched ad for the next start. */
    public class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public void onAdLoaded(AppOpenAd ad) {
            // The inner class writes the outer manager's field, so the next onStart can show this
            // ad.
            appOpenAd = ad;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
