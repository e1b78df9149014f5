/*
 * Date-set callback for the birthday picker: it builds a Date from the chosen year, month and day,
 * stores its normalized form in the fragment's birthday field and shows it in the fragment's
 * birthday label.
 */
package unnamed;

import java.util.Calendar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {

    private final CollectBasicDataFragment fragment;

    private BirthdayDateSetListener(CollectBasicDataFragment fragment) {
        this.fragment = fragment;
    }

    public static DatePickerDialog.OnDateSetListener create(CollectBasicDataFragment fragment) {
        return new BirthdayDateSetListener(fragment);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, year);
        // month goes straight into Calendar.MONTH, so it is read as zero-based (0 is January).
        now.set(Calendar.MONTH, month);
        now.set(Calendar.DAY_OF_MONTH, day);
        fragment.birthday = DateFormatters.normalizeDate(now.getTime());

        fragment.birthdayText.setText(fragment.dateFormat.format(fragment.birthday));
    }
}
