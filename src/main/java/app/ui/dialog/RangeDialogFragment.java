/*
 * Shows a borderless dialog where the user edits a frequency range as two numbers, checks them,
 * and stores them in shared settings. onCreateDialog inflates the layout, keeps the views in
 * public fields, sets up formatter and fills both fields from AppUtils. The three buttons then
 * call applyRange, cancelDialog or resetToDefaults. applyRange checks each field against 1 to
 * 22000 and against the other field. It writes both floats only if both pass, then updates the
 * activity's summary text through formatter and closes the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torvaza.freqency.generator.R;

import app.util.AppUtils;
import app.text.filter.DecimalInputFilter;
import app.text.filter.TextSpanUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class RangeDialogFragment extends DialogFragment
{
    /**
     * These view fields are assigned in onCreateDialog, and the other methods read them, so they
     * can only be used after the dialog has been created.
     */
    public EditText fromEditText;
    public EditText toEditText;
    public TextView summaryView;
    public View rootView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The title feature is requested before setContentView, which Dialog requires for
        // requestWindowFeature to take effect.
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_range, null);
        dialog.setContentView(rootView);

        //EditText
        fromEditText = rootView.findViewById(R.id.pref_range_editText_from);
        toEditText = rootView.findViewById(R.id.pref_range_editText_to);

        //TextView
        TextView okButton = rootView.findViewById(R.id.button_set_range_OK);
        TextView cancelButton = rootView.findViewById(R.id.button_set_range_CANCEL);
        TextView resetButton = rootView.findViewById(R.id.button_set_range_RESET);
        // This view is looked up in the activity's view hierarchy, not in rootView, so it is the
        // row behind the dialog. It is null when the activity has no such view.
        summaryView = requireActivity().findViewById(R.id.pref_set_range_summary);

        fromEditText.setFilters(new InputFilter[] { new DecimalInputFilter(5, 2) });
        toEditText.setFilters(new InputFilter[] { new DecimalInputFilter(5, 2) });

        // With grouping off, 22000 is filled in as "22000" and not "22,000", so the text holds
        // only digits and the decimal separator.
        formatter.setGroupingUsed(false);
        if (AppUtils.isDecimalPrecisionEnabled())
        {
            // Two fraction digits turn a stored 440.75 into "440.75". The else branch uses zero
            // digits and rounds the same value to "441".
            formatter.setMaximumFractionDigits(2);

            fromEditText.setText(formatter.format(AppUtils.getSliderRangeFromSlot0()));
            toEditText.setText(formatter.format(AppUtils.getSliderRangeTo()));

            fromEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            toEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // The separator comes from the default locale, for example ',' where decimals are
            // written with a comma. The key listener is set after the input type and limits typing
            // to digits plus that separator.
            char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            String fromFilter = "0123456789" + decimalSeparator;
            fromEditText.setKeyListener(DigitsKeyListener.getInstance(fromFilter));

            String toFilter = "0123456789" + decimalSeparator;
            toEditText.setKeyListener(DigitsKeyListener.getInstance(toFilter));
        }
        else
        {
            formatter.setMaximumFractionDigits(0);
            fromEditText.setText(formatter.format(AppUtils.getSliderRangeFromSlot0()));
            toEditText.setText(formatter.format(AppUtils.getSliderRangeTo()));
        }

        // OK checks the values and may save them. Cancel closes without saving. Reset only
        // rewrites the fields.
        okButton.setOnClickListener(view -> applyRange());

        cancelButton.setOnClickListener(view -> cancelDialog());

        resetButton.setOnClickListener(this::resetToDefaults);

        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        //Set window size
        try
        {
            requireDialog().getWindow().setBackgroundDrawableResource(R.drawable.seekbar_bg);

            // The width is 90% of the screen width in pixels, truncated, so a 1080-pixel screen
            // gives 972. The height wraps the content.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            double width = dm.widthPixels * 0.9;
            requireDialog().getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        catch (Exception ignore)
        {
            // This runs if any window call above throws, for example when getWindow() returns
            // null. The root view then gets a plain black background in place of the drawable.
            rootView.setBackground(null);
            rootView.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
        }
    }

    public final void cancelDialog()
    {
        requireDialog().cancel();
    }

    /**
     * This only refills the text with the bounds 1 and 22000. Nothing is stored until applyRange
     * accepts the values. The view argument matches the method-reference listener signature.
     */
    public void resetToDefaults(View view)
    {
        fromEditText.setText(String.valueOf(1));
        toEditText.setText(String.valueOf(22000));
    }

    public final void applyRange()
    {
        // Each field is checked on its own and gets its own error message, so both can be flagged
        // at once. Saving happens only when both flags end true.
        boolean fromValid = false;
        boolean toValid = false;

        String fromError, toError;
        String fromString = fromEditText.getText().toString();
        String toString = toEditText.getText().toString();

        if (fromString.isEmpty())
            fromError = "Field is empty.";
        else
        {
            // From must lie in 1..22000 inclusive and must not exceed To when To is filled in. For
            // example, 500 and 200 fail here, while 300 and 300 pass.
            final float fromRange = TextSpanUtils.parseFloatLocalized(fromString);
            if (fromRange < 1.0F)
                fromError = "Value must be greater than 1";
            else if (fromRange > 22000.0F)
                fromError = "Value must be less than 22000";
            else if (!toString.isEmpty() && fromRange > TextSpanUtils.parseFloatLocalized(toString))
                fromError = "'From' value must be less than 'To' value";
            else
            {
                fromValid = true;
                fromError = "";
            }
        }

        toString = toEditText.getText().toString();
        fromString = fromEditText.getText().toString();

        if (toString.isEmpty())
            toError = "Field is empty.";
        else
        {
            // To repeats the From checks with the comparison reversed. With 500 and 200, To fails
            // as well, so both fields show errors.
            final float toRange = TextSpanUtils.parseFloatLocalized(toString);
            if (toRange < 1.0F) {
                toError = "Value must be greater than 1";
            } else if (toRange > 22000.0F)
                toError = "Value must be less than 22000";
            else if (!fromString.isEmpty() && !(toRange >= TextSpanUtils.parseFloatLocalized(fromString)))
            {
                toError = "'To' value must be greater than 'From' value";
            }
            else
            {
                toValid = true;
                toError = "";
            }
        }

        if (fromValid && toValid)
        {
            float from = TextSpanUtils.parseFloatLocalized(fromEditText.getText().toString());
            float to = TextSpanUtils.parseFloatLocalized(toEditText.getText().toString());

            // The two keys are saved by separate apply() calls, each of which updates memory at
            // once and writes to disk asynchronously.
            AppUtils.settings.edit()
                .putFloat("slider_range_from", from)
                .apply();

            AppUtils.settings.edit()
                .putFloat("slider_range_to", to)
                .apply();

            // The summary uses the mode-dependent formatter, for example "20 - 20000 Hz" when zero
            // fraction digits are set.
            String summary = formatter.format(from) + " - " + formatter.format(to) + " Hz";

            // The summary is looked up through the activity, so it can be null when that view is not
            // present.
            if (summaryView != null)
                summaryView.setText(summary);

            // The dialog closes only on this success path.
            cancelDialog();
        }
        else
        {
            // Only fields that failed get an error message. The dialog stays open so the user can
            // correct them.
            if (!fromValid) fromEditText.setError(fromError);
            if (!toValid) toEditText.setError(toError);
        }
    }

    /**
     * Configured in onCreateDialog, which must run before applyRange formats with it.
     */
    public DecimalFormat formatter = new DecimalFormat();
}
