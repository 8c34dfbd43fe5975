/*
 * Shows a borderless dialog for choosing the frequency step: the fixed values 1, 10 or 100, or a
 * custom number. The choice is stored through AppUtils. onCreateDialog inflates the layout, keeps
 * the radio buttons and input in public fields, and sets up formatter. It also checks the radio
 * button that matches the stored step. Clicking a fixed button hides the custom input, and
 * clicking the custom button shows it. applyStep saves the checked value, checking a custom entry
 * first, then writes the stored step to the activity's summary view and closes the dialog.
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

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.fragment.app.DialogFragment;

import com.torvaza.freqency.generator.R;

import app.util.AppUtils;
import app.text.filter.DecimalInputFilter;
import app.text.filter.TextSpanUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class StepDialogFragment extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The title feature is requested before setContentView, as Dialog requires.
        Dialog dialog = new Dialog(this.requireContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_step, null);
        dialog.setContentView(rootView);

        //RadioButton
        step1Button = rootView.findViewById(R.id.radioButton_step_1);
        step10Button = rootView.findViewById(R.id.radioButton_step_10);
        step100Button = rootView.findViewById(R.id.radioButton_step_100);
        customButton = rootView.findViewById(R.id.radioButton_step_custom);

        //TextView
        TextView okButton = rootView.findViewById(R.id.button_set_step_OK);
        TextView cancelButton = rootView.findViewById(R.id.button_set_step_CANCEL);

        //EditText
        customStepInput = rootView.findViewById(R.id.edittext_custom_step);

        customStepInput.setFilters(new InputFilter[] { new DecimalInputFilter(5, 2) });

        // Typing is limited to digits plus the default locale's decimal separator, for example ','
        // in locales that write decimals with a comma.
        char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        String filter = "0123456789" + decimalSeparator;
        customStepInput.setKeyListener(DigitsKeyListener.getInstance(filter));

        //Set summary
        summaryView = requireActivity().findViewById(R.id.pref_set_step_summary);

        // Formatting starts at two fraction digits. If decimal precision is off, the input
        // switches to plain numbers and formatting drops to zero digits, so a stored 2.75 would
        // show as "3".
        formatter.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(false);

        if (!AppUtils.isDecimalPrecisionEnabled())
        {
            customStepInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            formatter.setMaximumFractionDigits(0);
        }

        //Check button according to current step value
        float step = AppUtils.getStep();

        // Float steps are matched within 0.00001 instead of with ==. A stored 10.0 checks
        // step10Button, while 2.5 falls to the custom branch, which fills in "2.5" and shows the
        // input.
        if (Math.abs(step - 1) < 0.00001)
        {
            step1Button.setChecked(true);
        }
        else if (Math.abs(step - 10) < 0.00001)
        {
            step10Button.setChecked(true);
        }
        else if (Math.abs(step - 100) < 0.00001)
        {
            step100Button.setChecked(true);
        }
        else
        {
            customButton.setChecked(true);
            customStepInput.setText(formatter.format(AppUtils.getStep()));
            customStepInput.setVisibility(View.VISIBLE);
        }

        // Only INVISIBLE is turned back to VISIBLE. hideCustomInput sets INVISIBLE, which keeps
        // the input's space in the layout, so the dialog keeps its height.
        customButton.setOnClickListener(view ->
        {
            if (customStepInput.getVisibility() == View.INVISIBLE)
            {
                customStepInput.setVisibility(View.VISIBLE);
            }
        });

        step1Button.setOnClickListener(view -> hideCustomInput());
        step10Button.setOnClickListener(view -> hideCustomInput());
        step100Button.setOnClickListener(view -> hideCustomInput());

        okButton.setOnClickListener(view -> applyStep());
        cancelButton.setOnClickListener(view -> cancelDialog());

        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        //set window size
        try
        {
            requireDialog().getWindow().setBackgroundDrawableResource(R.drawable.seekbar_bg);

            // The width is 90% of the screen width in pixels, so a 1080-pixel screen gives 972,
            // and the height wraps the content. If a window call throws, the catch gives the root
            // view a black background.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            double width = dm.widthPixels * 0.9;
            requireDialog().getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        catch (Exception ignore)
        {
            rootView.setBackground(null);
            rootView.setBackgroundColor(requireActivity().getResources().getColor(R.color.black));
        }
    }

    public final void cancelDialog()
    {
        requireDialog().cancel();
    }

    /**
     * Each fixed-step button calls this. The typed text is kept, so choosing custom again shows it
     * unchanged.
     */
    public final void hideCustomInput()
    {
        if (customStepInput.getVisibility() == View.VISIBLE)
        {
            customStepInput.setVisibility(View.INVISIBLE);
        }
    }

    public final void applyStep()
    {
        float step;

        // The checked radio button decides the step. If none is checked, nothing is saved and the
        // summary below shows the step already stored.
        if (step1Button.isChecked())
        {
            step = 1;
            AppUtils.setStepValue(step);
        }
        else if (step10Button.isChecked())
        {
            step = 10;
            AppUtils.setStepValue(step);
        }
        else if (step100Button.isChecked())
        {
            step = 100;
            AppUtils.setStepValue(step);
        }
        else if (customButton.isChecked())
        {
            boolean isValid = false;
            String customStr = customStepInput.getText().toString();
            String error;

            if (customStr.isEmpty())
            {
                error = "Field is empty.";
            }
            else
            {
                float customValue = TextSpanUtils.parseFloatLocalized(customStr);
                // Custom values must be above 0 and at most 22000. For example, 0 and 22000.5 are
                // rejected and 0.25 is accepted.
                if (customValue <= 0)
                {
                    error = "Value must be greater than 0.";
                }
                else if (customValue > 22000.0F)
                {
                    error = "Value must be less than 22000";
                }
                else
                {
                    isValid = true;
                    error = "";
                }
            }

            if (isValid)
            {
                step = TextSpanUtils.parseFloatLocalized(customStepInput.getText().toString());
                AppUtils.setStepValue(step);
            }
            else
            {
                // On failure the error is shown on the input. The return keeps the dialog open
                // with nothing saved.
                customStepInput.setError(error);
                return;
            }
        }

        // The step is read back from AppUtils, not from the local variable, so every branch,
        // including the case where no button is checked, reports the stored value.
        String summary = formatter.format(AppUtils.getStep()) + " Hz";

        if (summaryView != null)
            summaryView.setText(summary);

        cancelDialog();
    }

    /**
     * All views are assigned in onCreateDialog. applyStep and hideCustomInput need it to have run
     * first.
     */
    public AppCompatRadioButton step1Button;
    public AppCompatRadioButton step10Button;
    public AppCompatRadioButton step100Button;
    public AppCompatRadioButton customButton;
    public EditText customStepInput;
    public TextView summaryView;
    public View rootView;
    /**
     * Configured in onCreateDialog before applyStep formats with it.
     */
    public DecimalFormat formatter = new DecimalFormat();
}
