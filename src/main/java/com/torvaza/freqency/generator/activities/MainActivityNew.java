/*
 * Main screen with a drawer menu and a four-tab pager holding the single oscillator, multi
 * oscillator, tuner and sweep generator fragments. initViews wires the toolbar toggle, the tab
 * icons through a TabLayoutMediator, and the drawer entries. Settings and privacy run only inside
 * an interstitial ad callback. On the first launch that reaches the promo check, it registers
 * StartPromoDialog on the activity lifecycle and fetches the "dialog" promo. Back and the quit
 * entry both open ExitActivity for a result, and an OK result finishes the task's activities.
 */
package com.torvaza.freqency.generator.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;
import app.generator.binding.ContentBaseBinding;
import app.generator.binding.DrawerActivityBaseBinding;
import app.ads.InterstitialAdManager;
import app.promo.core.ui.base.BaseActivity;
import app.multi.oscillator.MultiOscillatorFragment;
import app.multi.oscillator.SingleOscillatorFragment;
import app.multi.oscillator.SweepGeneratorFragment;
import app.multi.oscillator.TunerFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;
import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.torvaza.freqency.generator.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivityNew extends BaseActivity<DrawerActivityBaseBinding> {

    /**
     * Ties the ExitActivity result back to onActivityResult; results with any other request code
     * are ignored there.
     */
    private static final int EXIT_ACTIVITY_REQUEST_CODE = 302;

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TabLayoutMediator tabMediator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_new;
    }

    /**
     * Starts a new MainActivityNew from the given activity with no extras or flags.
     */
    public static void openMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivityNew.class);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        if (powerManager != null) {
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SigGen:lock");
        }
        setSupportActionBar(binding.appBarBinding.toolbar);

        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(activity, binding.drawerLayout, binding.appBarBinding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Registers the toggle as a drawer listener
        binding.drawerLayout.addDrawerListener(toggle);

        // Syncs the toggle indicator with the state of the start drawer
        toggle.syncState();

        // Only the list's size is used: it sets the page count and the offscreen limit, and the
        // strings themselves are never shown.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add("option " + i);
        }

        ContentBaseBinding contentBinding = binding.appBarBinding.contentBinding;
        tabLayout = contentBinding.tabLayout;
        viewPager = contentBinding.viewPager;

        // Swiping is disabled, so pages change only by selecting tabs.
        viewPager.setUserInputEnabled(false);
        // A limit of 4 with 4 pages keeps every page in range, so fragments stay alive when
        // switching tabs instead of being recreated.
        viewPager.setOffscreenPageLimit(items.size());

        viewPager.setAdapter(new TabPagerAdapter(activity, items));
        // Positions 0 to 3 must match createFragment's order; the switch has no default, so a
        // fifth page would get no icon.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setIcon(getResources().getDrawable(R.drawable.ic_sine_wave));
                    break;
                case 1:
                    tab.setIcon(getResources().getDrawable(R.drawable.ic_multioscillator));
                    break;
                case 2:
                    tab.setIcon(getResources().getDrawable(R.drawable.ic_musical_notes));
                    break;
                case 3:
                    tab.setIcon(getResources().getDrawable(R.drawable.ic_sweep));
                    break;
            }
        });

        // Attaches the mediator to the tab layout and the view pager
        tabMediator.attach();

        // Quit goes through the same ExitActivity confirmation as Back and closes the drawer
        // behind it.
        binding.quitText.setOnClickListener(v -> {
            confirmExit();
            binding.drawerLayout.closeDrawer(Gravity.START);
        });

        binding.shareText.setOnClickListener(v -> {
            AppUtils.shareApp(activity, "Install this amazing app!!!");
            binding.drawerLayout.closeDrawer(Gravity.START);
        });

        binding.rateUsText.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(Gravity.START);
            AppUtils.openRateApp(context);
        });

        // Settings opens and the drawer closes only once the interstitial callback runs.
        binding.settingsText.setOnClickListener(v -> InterstitialAdManager.showInterstitial(activity, () -> {
            SettingsActivity.openSettings(activity);
            binding.drawerLayout.closeDrawer(Gravity.START);
        }));


        binding.privacyText.setOnClickListener(v -> InterstitialAdManager.showInterstitial(activity, () -> {
            AppUtils.showPrivacyPolicy(context);
            binding.drawerLayout.closeDrawer(Gravity.START);
        }));

        binding.moreAppsText.setOnClickListener(v -> {
            AppUtils.openDeveloperPage(context, "Torvaza");
            binding.drawerLayout.closeDrawer(Gravity.START);
        });

        // Shows the start promo dialog only once
        SharedPreferences prefs = AppUtils.settings;
        // Preferences are set in App.onCreate, and a null here stops startup with an exception
        // instead of failing on the flag read.
        if (prefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // The flag defaults to true and is written false before the fetch, so the promo is tried
        // once, even if the fetch never delivers.
        if (prefs.getBoolean("KEY_SHOW_PROMO", true)) {
            AppUtils.putBoolean("KEY_SHOW_PROMO", false);
            // One observer is created and reused across activity instances; adding it to this
            // lifecycle lets it dismiss the dialog when this activity is destroyed.
            if (StartPromoDialog.instance == null) {
                StartPromoDialog.instance = new StartPromoDialog();
            }
            activity.getLifecycle().addObserver(StartPromoDialog.instance);
            AppUtils.fetchDownloadAsync("dialog", promo -> StartPromoDialog.show(activity, promo));
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity directly; like the quit entry, it asks ExitActivity for
        // a result first.
        ExitActivity.startForResult(activity, EXIT_ACTIVITY_REQUEST_CODE);
    }

    public final void confirmExit() {
        ExitActivity.startForResult(activity, EXIT_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from ExitActivity finishes this activity and the ones below it in the
        // task with the same affinity.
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
     * Builds a new fragment for each position; the stored list only supplies the item count.
     */
    public static class TabPagerAdapter extends FragmentStateAdapter {
        public List<String> items;

        public TabPagerAdapter(FragmentActivity activity, List<String> items) {
            super(activity);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new SingleOscillatorFragment();
                case 1:
                    return new MultiOscillatorFragment();
                case 2:
                    return new TunerFragment();
                // Every position past 2 gets the sweep generator, which with four items is page 3.
                default:
                    return new SweepGeneratorFragment();
            }
        }
    }

}
