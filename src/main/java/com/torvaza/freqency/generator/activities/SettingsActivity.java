/*
 * Settings screen that shows the current frequency range and step, read from AppUtils and
 * formatted with a default DecimalFormat. Tapping the matching card opens the range or step
 * dialog. The summaries are filled once in initViews.
 */
package com.torvaza.freqency.generator.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;
import app.generator.binding.SettingsBaseBinding;
import app.ui.dialog.RangeDialogFragment;
import app.ui.dialog.StepDialogFragment;
import app.promo.core.ui.base.BaseActivity;

import com.torvaza.freqency.generator.R;

import java.text.DecimalFormat;

public class SettingsActivity extends BaseActivity<SettingsBaseBinding> {
    public DecimalFormat formatter;

    public SettingsActivity() {
        formatter = new DecimalFormat();
    }

    @Override
    public void initViews() {
        setTitle("Settings");
        // For example, a range of 20 to 20000 in an English locale renders as "20 - 20,000 Hz",
        // since the default format groups thousands.
        String rangeSummary =
                formatter.format(AppUtils.getSliderRangeFromSlot0()) + " - " +
                        formatter.format(AppUtils.getSliderRangeTo())
                        + " Hz";
        binding.rangeSummary.setText(rangeSummary);

        String stepSummary = formatter.format(AppUtils.getStep()) + " Hz";

        binding.stepSummary.setText(stepSummary);
        binding.rangeCard.setOnClickListener(this::showRangeDialog);
        binding.stepCard.setOnClickListener(this::showStepDialog);
    }

    /**
     * Each tap builds a new dialog fragment and shows it under a fixed tag in the support fragment
     * manager.
     */
    public void showRangeDialog(View view) {
        DialogFragment dialog = new RangeDialogFragment();

        if (dialog.isAdded() || dialog.isVisible()) {
            return;
        }

        dialog.show(getSupportFragmentManager(), "set_range_dialog");
    }

    /**
     * Builds a new step dialog the same way as the range dialog, under its own tag.
     */
    public void showStepDialog(View view) {
        DialogFragment dialog = new StepDialogFragment();

        if (dialog.isAdded() || dialog.isVisible()) {
            return;
        }

        dialog.show(getSupportFragmentManager(), "set_step_dialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Starts the settings screen from the given activity with no extras; the main drawer calls
     * this inside its interstitial callback.
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }
}
