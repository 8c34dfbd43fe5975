package com.lw.internalmarkiting.ads;

import android.app.Activity;
import android.os.RemoteException;

import app.main.AppConfig;
import app.ads.AppOpenFullScreenCallback;
import com.lw.internalmarkiting.ads.AppOpenManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import c.c.b.d.a.y.b.g1;
import c.c.b.d.h.a.ek;

import timber.log.Timber;

public class AppOpenManager$1 implements DefaultLifecycleObserver {
  public final AppOpenManager appOpenManager;

  public AppOpenManager$1(AppOpenManager manager) {
    appOpenManager = manager;
  }

  @Override
  public void onStart(final LifecycleOwner owner) {
    Timber.d("onStart");
    AppOpenManager manager = this.appOpenManager;
    Timber.d("showAdIfAvailable");
    boolean debug = AppConfig.DEBUG;
    // No ad on screens whose class name is excluded
    for (int i = 0; i < manager.excludedActivities.size(); i++) {
      // Compares simple class names only, so same-named activities in different packages are all
      // excluded. A null currentActivity throws here.
      if (manager.currentActivity.getClass().getSimpleName().equals(manager.excludedActivities.get(i))) {
        return;
      }
    }
    // isShowingAd is static and shared by every manager. When an ad cannot be shown, a fetch
    // starts instead.
    if (!AppOpenManager.isShowingAd && manager.isAdAvailable()) {
      Timber.d("Will show ad.");
      AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(manager);
      ek appOpenAd = (ek) manager.appOpenAd;
      // Attached before the show call below, so the callback is in place when that call runs.
      appOpenAd.b.m = callback;
      Activity activity = manager.currentActivity;
      try {
        appOpenAd.a.l1(new c.c.b.d.f.b_2<>(activity), appOpenAd.b);
      } catch (RemoteException e) {
        // The exception is only reported; no fetch follows.
        g1.l("#007 Could not call remote method.", e);
      }
    } else {
      Timber.d("Can not show ad.");
      manager.fetchAd();
    }
  }
}
