/*
 * Drives the range and step dialogs the way a user does. open clicks a settings card, idles the
 * main looper so the fragment transaction runs, and finds the dialog by its tag; range fills both
 * fields and presses OK. Each check reads the stored values through AppUtils and the summary on
 * the settings screen, so rejected input must leave both unchanged and keep the dialog showing.
 * The first assertions rely on fresh defaults in each test: a range of 20 to 20000 and a step of
 * 1.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;

import com.torvaza.freqency.generator.R;
import com.torvaza.freqency.generator.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The checks of the range and step dialogs, opened from the settings cards. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogsTest {
    /**
     * A new instance per test, so each test starts from a newly created settings screen.
     */
    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private <T extends DialogFragment> T open(int card, String tag) {
        settings.findViewById(card).performClick();
        // Showing a DialogFragment commits its transaction asynchronously, so without this idle
        // the lookup by tag below would return null.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag decides the real type, and because of erasure a wrong T fails only when the
        // caller assigns the result.
        @SuppressWarnings("unchecked")
        T dialog = (T) settings.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    private void click(DialogFragment dialog, int button) {
        dialog.requireDialog().findViewById(button).performClick();
        // Idling lets the dismissal and any summary update posted by the click run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void range(RangeDialogFragment dialog, String from, String to) {
        dialog.fromEditText.setText(from);
        dialog.toEditText.setText(to);
        click(dialog, R.id.button_set_range_OK);
    }

    private String summary(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void rangeOutsideOneTo22000OrCrossedShowsEachFieldsErrorAndSavesNothing() {
        RangeDialogFragment dialog = open(R.id.rangeCardView, "set_range_dialog");
        assertEquals("20", dialog.fromEditText.getText().toString());
        assertEquals("20000", dialog.toEditText.getText().toString());

        // Both bounds fail at once, and each field shows its own error, not only the first field
        // that failed.
        range(dialog, "0", "22001");
        assertEquals("Value must be greater than 1", dialog.fromEditText.getError().toString());
        assertEquals("Value must be less than 22000", dialog.toEditText.getError().toString());

        // Both values are in range but From is above To, so the cross check marks both fields.
        range(dialog, "500", "100");
        assertEquals("'From' value must be less than 'To' value", dialog.fromEditText.getError().toString());
        assertEquals("'To' value must be greater than 'From' value", dialog.toEditText.getError().toString());

        // An empty field gets its own message instead of a parse error or a fallback number.
        range(dialog, "", "300");
        assertEquals("Field is empty.", dialog.fromEditText.getError().toString());

        assertTrue(dialog.requireDialog().isShowing());
        // After three rejected tries nothing was stored: the range is still 20 to 20000 and the
        // summary still shows the default text.
        assertEquals(20f, AppUtils.getSliderRangeFromSlot0(), 0f);
        assertEquals(20000f, AppUtils.getSliderRangeTo(), 0f);
        assertEquals("20 - 20,000 Hz", summary(R.id.pref_set_range_summary));
    }

    @Test
    public void resetFillsOneAnd22000WhichOkSavesAndShows() {
        RangeDialogFragment dialog = open(R.id.rangeCardView, "set_range_dialog");
        // RESET only refills the fields with 1 and 22000; the stored From stays 20 until OK.
        click(dialog, R.id.button_set_range_RESET);
        assertEquals(20f, AppUtils.getSliderRangeFromSlot0(), 0f);
        click(dialog, R.id.button_set_range_OK);

        assertEquals(1f, AppUtils.getSliderRangeFromSlot0(), 0f);
        assertEquals(22000f, AppUtils.getSliderRangeTo(), 0f);
        assertEquals("1 - 22000 Hz", summary(R.id.pref_set_range_summary));
        // getDialog is null once OK has dismissed the fragment.
        assertNull(dialog.getDialog());

        // Cancel leaves the saved range as it was.
        dialog = open(R.id.rangeCardView, "set_range_dialog");
        dialog.fromEditText.setText("300");
        // Cancel drops the edited 300 and keeps the saved From of 1.
        click(dialog, R.id.button_set_range_CANCEL);
        assertEquals(1f, AppUtils.getSliderRangeFromSlot0(), 0f);
    }

    @Test
    public void customStepMustBeAboveZeroAndAtMost22000() {
        StepDialogFragment dialog = open(R.id.stepCardView, "set_step_dialog");
        assertTrue(dialog.step1Button.isChecked());
        // With a preset selected, the custom input is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, dialog.customStepInput.getVisibility());

        dialog.customButton.performClick();
        assertEquals(View.VISIBLE, dialog.customStepInput.getVisibility());
        // Each pair is an input and the error it must raise. The case 22000.5 shows that fractions
        // are parsed, and with 22000 accepted below it fixes 22000 as an inclusive upper bound.
        String[][] bad = {{"", "Field is empty."}, {"0", "Value must be greater than 0."},
                {"22000.5", "Value must be less than 22000"}};
        for (String[] c : bad) {
            dialog.customStepInput.setText(c[0]);
            click(dialog, R.id.button_set_step_OK);
            assertEquals(c[1], dialog.customStepInput.getError().toString());
        }
        assertTrue(dialog.requireDialog().isShowing());
        // The rejected inputs left the default step of 1.
        assertEquals(1f, AppUtils.getStep(), 0f);

        dialog.customStepInput.setText("22000");
        click(dialog, R.id.button_set_step_OK);
        assertEquals(22000f, AppUtils.getStep(), 0f);
        // A custom step is shown in the summary in the same form as a preset, as a number followed
        // by Hz.
        assertEquals("22000 Hz", summary(R.id.pref_set_step_summary));

        // A custom step opens with its value shown; a preset hides the field.
        dialog = open(R.id.stepCardView, "set_step_dialog");
        assertTrue(dialog.customButton.isChecked());
        assertEquals("22000", dialog.customStepInput.getText().toString());
        // Picking a preset hides the custom field again, even though it still holds a value.
        dialog.step100Button.performClick();
        assertEquals(View.INVISIBLE, dialog.customStepInput.getVisibility());
    }
}
