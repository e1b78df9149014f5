/*
 * Click listener holding one CollectBasicDataFragment; each click on the view it is set on opens
 * that fragment's birthday date picker.
 */
package unnamed;

import android.view.View;

final class BirthdayClickListener implements View.OnClickListener {

    private final CollectBasicDataFragment fragment;

    private BirthdayClickListener(CollectBasicDataFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CollectBasicDataFragment fragment) {
        return new BirthdayClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.showBirthdayPicker();
    }
}
