/*
 * Click listener holding one CollectBasicDataFragment that runs its onDoneClicked on each click,
 * which checks the entries and may open the terms dialog.
 */
package unnamed;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {

    private final CollectBasicDataFragment fragment;

    private DoneClickListener(CollectBasicDataFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CollectBasicDataFragment fragment) {
        return new DoneClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onDoneClicked();
    }
}
