package com.torvaza.freqency.generator.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import b.b.k.c_2;
import b.b.k.i;
import b.p.d.p;

import app.util.AppUtils;
import app.generator.binding.ContentBaseBinding;
import app.generator.binding.DrawerActivityBaseBinding;
import app.ads.InterstitialAdManager;
import app.promo.core.ui.base.BaseActivity;
import c.c.b.e.l0.f_2;
import com.google.android.material.tabs.TabLayout;
import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.torvaza.freqency.generator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen with a drawer toggle, four icon tabs over a ViewPager2, drawer actions and a
 * one-time promo dialog.
 */
public class MainActivityNew extends BaseActivity<DrawerActivityBaseBinding> {

    /**
     * Only a RESULT_OK reply to this code closes the whole task.
     */
    private static final int EXIT_ACTIVITY_REQUEST_CODE = 302;

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public f_2 tabMediator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_new;
    }

    public static void openMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivityNew.class);
        activity.startActivity(intent);
    }

    /**
     * Order matters here: the pager adapter must be set before the tab mediator attaches, or
     * attaching throws.
     */
    @Override
    public void initViews() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        if (powerManager != null) {
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SigGen:lock");
        }
        Toolbar toolbar = binding.appBarBinding.toolbar;
        E().C(toolbar);

        c_2 toggle =
                new c_2(activity, binding.drawerLayout, binding.appBarBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Registers the toggle as a drawer listener
        DrawerLayout drawerLayout = binding.drawerLayout;
        // The listener list is created on first use, so this add never hits a null list.
        if (drawerLayout.F == null) {
            drawerLayout.F = new ArrayList<>();
        }
        drawerLayout.F.add(toggle);

        // Syncs the toggle indicator with the state of the start drawer
        DrawerLayout toggleDrawer = toggle.b;
        View startDrawer = toggleDrawer.e(Gravity.START);
        // The arrow position is 1 while the start drawer is open and 0 while it is closed.
        toggle.e((startDrawer != null ? toggleDrawer.n(startDrawer) : false) ? 1.0F : 0.0F);
        if (toggle.e) {
            b.b.l.a.b_2 slider = toggle.c;
            DrawerLayout drawer = toggle.b;
            View drawerView = drawer.e(Gravity.START);
            int contentDescription = (drawerView != null ? drawer.n(drawerView) : false) ? toggle.g : toggle.f;
            // The warning is logged at most once per toggle, because the flag is set after
            // logging.
            if (!toggle.i && !toggle.a.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(slider, contentDescription);
        }

        // Only the count of these titles matters: it sizes the adapter and offscreen limit, and
        // positions 0 to 3 map to the icons below.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add("option " + i);
        }

        ContentBaseBinding contentBinding = binding.appBarBinding.contentBinding;
        tabLayout = contentBinding.tabLayout;
        viewPager = contentBinding.viewPager;

        // Swiping is off, so users change pages only through the tabs.
        viewPager.setUserInputEnabled(false);
        // A limit equal to the page count (4) keeps every page alive while switching tabs.
        viewPager.setOffscreenPageLimit(items.size());

        viewPager.setAdapter(new TabPagerAdapter(activity, items));
        tabMediator = new f_2(tabLayout, viewPager, (tab, position) -> {
            // Any position outside 0 to 3 gets no icon.
            switch (position) {
                case 0:
                    tab.a(getResources().getDrawable(R.drawable.ic_sine_wave));
                    break;
                case 1:
                    tab.a(getResources().getDrawable(R.drawable.ic_multioscillator));
                    break;
                case 2:
                    tab.a(getResources().getDrawable(R.drawable.ic_musical_notes));
                    break;
                case 3:
                    tab.a(getResources().getDrawable(R.drawable.ic_sweep));
                    break;
            }
        });

        // Attaches the mediator to the tab layout and the view pager
        if (tabMediator.g) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabMediator.f = tabMediator.b.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabMediator.g = true;
        f_2.c_2 pageChangeCallback = tabMediator.h = new f_2.c_2(tabMediator.a);
        tabMediator.b.o.a.add(pageChangeCallback);
        f_2.d_2 tabSelectedListener = new f_2.d_2(tabMediator.b, tabMediator.d);
        tabMediator.i = tabSelectedListener;
        TabLayout mediatorTabs = tabMediator.a;
        if (!mediatorTabs.T.contains(tabSelectedListener)) {
            mediatorTabs.T.add(tabSelectedListener);
        }
        // The adapter observer is registered only when this flag is set.
        if (tabMediator.c) {
            f_2.a_2 adapterObserver = tabMediator.new a_2();
            tabMediator.j = adapterObserver;
            tabMediator.f.a.registerObserver(adapterObserver);
        }
        tabMediator.a();
        // Selects the tab for the pager's current item with no offset, so the tabs and pages start
        // in sync.
        tabMediator.a.l(tabMediator.b.getCurrentItem(), 0.0F, true, true);

        // Every drawer action closes the start drawer.
        binding.quitText.setOnClickListener(v -> {
            confirmExit();
            binding.drawerLayout.b(Gravity.START);
        });

        binding.shareText.setOnClickListener(v -> {
            AppUtils.shareApp(activity, "Install this amazing app!!!");
            binding.drawerLayout.b(Gravity.START);
        });

        binding.rateUsText.setOnClickListener(v -> {
            binding.drawerLayout.b(Gravity.START);
            AppUtils.openRateApp(context);
        });

        // Opening settings and closing the drawer run inside the interstitial callback, so they
        // wait for it to fire.
        binding.settingsText.setOnClickListener(v -> InterstitialAdManager.showInterstitial(activity, () -> {
            SettingsActivity.openSettings(activity);
            binding.drawerLayout.b(Gravity.START);
        }));


        binding.privacyText.setOnClickListener(v -> InterstitialAdManager.showInterstitial(activity, () -> {
            AppUtils.showPrivacyPolicy(context);
            binding.drawerLayout.b(Gravity.START);
        }));

        binding.moreAppsText.setOnClickListener(v -> {
            AppUtils.openDeveloperPage(context, "Torvaza");
            binding.drawerLayout.b(Gravity.START);
        });

        // Shows the start promo dialog only once
        i host = activity;
        SharedPreferences prefs = AppUtils.prefs;
        // Throws if the shared preferences were never set up.
        if (prefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // The flag is cleared before the fetch, so a failed fetch or an installed app still uses
        // up the single showing.
        if (prefs.getBoolean("KEY_SHOW_PROMO", true)) {
            AppUtils.putBoolean("KEY_SHOW_PROMO", false);
            b.s.f_2 lifecycle = host.o;
            // One observer instance is shared by every activity that registers it.
            if (StartPromoDialog.instance == null) {
                StartPromoDialog.instance = new StartPromoDialog();
            }
            lifecycle.a(StartPromoDialog.instance);
            // The dialog is shown on this activity whenever the "dialog" fetch delivers a promo.
            AppUtils.fetchDownloadAsync("dialog", promo -> StartPromoDialog.show(host, promo));
        }

    }

    /**
     * Back opens the exit screen, just like Quit, instead of finishing.
     */
    @Override
    public void onBackPressed() {
        ExitActivity.startForResult(activity, EXIT_ACTIVITY_REQUEST_CODE);
    }

    public final void confirmExit() {
        ExitActivity.startForResult(activity, EXIT_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result from the exit screen leaves the app open.
        if (requestCode == EXIT_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            finishAffinity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The page count equals items.size().
     */
    public static class TabPagerAdapter extends FragmentStateAdapter {
        public List<String> items;

        public TabPagerAdapter(p activity, List<String> items) {
            super(activity);
            this.items = items;
        }

        @Override
        public int c() {
            return items.size();
        }
    }

}
