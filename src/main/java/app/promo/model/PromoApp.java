/*
 * Holds one promoted app, with fields that mirror the PromoApp table columns, and acts on it. It
 * can open a store search for the publisher or the app's store page, report a click, and check
 * whether the app is installed. Identity is the package name alone: equals and hashCode compare
 * only packageName, so two promos with the same package but different types are equal in hashed
 * collections. Both open methods use the static AppConfig.context and add FLAG_ACTIVITY_NEW_TASK,
 * so the launch works even when that context is not an Activity.
 */
package app.promo.model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.main.AppConfig;
import app.promo.manager.PromoManager;

import app.util.AppUtils;

public class PromoApp {

    public String imageUrl;

    //bundle name of the application
    public String packageName;

    // account name of the application
    public String accountName;

    // ad id
    public int adId;

    // promoApp name
    public String appName;

    // what the promoApp is used for
    public String appDescription;

    // type of promoApp, e.g. "hot" or "exit"
    public String type;

    public String featureUrl;

    /**
     * Non-null defaults keep equals, hashCode and the switches from throwing on a fresh object;
     * type "none" takes the default branch in openAppPage.
     */
    public PromoApp() {
        packageName = "";
        accountName = "";
        type = "none";
    }

    public void openDeveloperPage() {
        String developerName;
        switch (accountName) {
            case "Alderwood":
                developerName = "Alderwood";
                break;
            case "Brave Otter":
                developerName = "Brave+Otter";
                break;
            case "Silver Fern Games":
                developerName = "Silver+Fern+Games";
                break;
            case "Maple Kite Software":
                developerName = "Maple+Kite+Software";
                break;
            case "Quiet Orbit":
                developerName = "Quiet+Orbit";
                break;
            case "Alex Sample":
                developerName = "Alex+Sample";
                break;
            case "Green Harbor Studio":
                developerName = "Green+Harbor+Studio";
                break;
            default:
                developerName = "account name";
        }
        Context ctx = AppConfig.context;
        try {
            // The market scheme is tried first; if no activity handles it, the web search with the
            // same publisher query is opened instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developerName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google" +
                    ".com/store/search?q=pub:" + developerName));
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(viewIntent);
        }
    }

    public void openAppPage() {
        Context ctx = AppConfig.context;
        try {
            // The referrer value is percent-encoded so its '=' and '&' stay inside one query
            // parameter, with the campaign set to this app's own package name.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName +
                            "&referrer=utm_source%3Dinternalmarketing%26utm_campaign%3D" +
                            ctx.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A failed launch only shows a toast; the click is still reported below.
            Toast.makeText(ctx, "Cannot open the link", Toast.LENGTH_SHORT).show();
        }
        // "exit" and "hot" are reported through fetchHotExitById, every other type through
        // fetchAdById; both require AppConfig.promoStore to be a PromoManager.
        switch (type) {
            case "exit":
            case "hot":
                ((PromoManager) AppConfig.promoStore).api.fetchHotExitById(adId);
                break;
            default:
            ((PromoManager) AppConfig.promoStore).api.fetchAdById(adId);
        }
        // report the click under a fixed event name and under the promo type
        Bundle bundle = new Bundle();
        // The bundle key is the package name and its value is the app name.
        bundle.putString(packageName, appName);
        AppUtils.logEvent("PROMO_CLICK", bundle);
        Bundle typeBundle = new Bundle();
        typeBundle.putString(packageName, appName);
        AppUtils.logEvent(type, typeBundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PromoApp.class != o.getClass()) return false;
        PromoApp that = (PromoApp) o;
        return packageName.equals(that.packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    /**
     * countPromos uses this as its filter, so installed apps are left out of the count.
     */
    public boolean isNotInstalled() {
        return !AppUtils.isPackageInstalled(packageName);
    }

    @Override
    public String toString() {
        return "PromoApp{" +
                "packageName='" + packageName + '\'' +
                ", adId=" + adId +
                ", appName='" + appName + '\'' +
                ", appDescription='" + appDescription + '\'' +
                ", type='" + type + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", featureUrl='" + featureUrl + '\'' +
                '}';
    }
}
