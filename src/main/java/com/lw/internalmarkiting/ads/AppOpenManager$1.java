package com.lw.internalmarkiting.ads;

import android.app.Activity;
import android.os.RemoteException;

import app.main.AppConfig;
import app.ads.AppOpenFullScreenCallback;
import com.lw.internalmarkiting.ads.AppOpenManager;

import b.s.b_2;
import b.s.k;

import c.c.b.d.a.y.b.g1;
import c.c.b.d.h.a.ek;

import g.a.a_2;

public class AppOpenManager$1 implements b_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager$1(AppOpenManager manager) {
    appOpenManager = manager;
  }

  @Override
  public void g(final k owner) {
    a_2.a.b("onStart");
    AppOpenManager manager = this.appOpenManager;
    a_2.a.b("showAdIfAvailable");
    boolean debug = AppConfig.debug;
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
      a_2.a.b("Will show ad.");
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
      a_2.a.b("Can not show ad.");
      manager.fetchAd();
    }
  }
}
