package com.lw.internalmarkiting.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Arrays;
import java.util.List;

import app.ads.AdRequestHelper;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad: AppOpenManager$1 watches the process start; an ad fetched on one start is shown on
 * a later one, except over the excluded activities. The activity callbacks keep the current
 * activity. Has no anonymous classes: their name would be AppOpenManager$1.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /** True while an app-open ad is on screen. */
    public static boolean isShowingAd;
    /** Simple names of the activities that no app-open ad covers. */
    public final List<String> excludedActivities = Arrays.asList("SplashActivity");
    public final Application application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenManager$1(this));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void fetchAd() {
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", AdRequestHelper.getAdRequest(), new LoadCallback());
    }

    /** Keeps the fetched ad for the next start. */
    public class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public void onAdLoaded(AppOpenAd ad) {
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
