/*
 * Builds a MaterialDialog whose whole content is a ChangeLogRecyclerView, with a single OK button
 * that dismisses it. The constructor does all setup after app-component injection, so build() only
 * delegates, and the DisposeAllEvent handler releases whatever the base builder tracks.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

/**
 * Dialog that shows the changelog.
 */
public class ChangelogDialogBuilder extends BaseDialogBuilder {
    BaseActivity activity;

    public ChangelogDialogBuilder(@NonNull
                                  BaseActivity activity) {
        super(activity);

        this.activity = activity;

        IxdavelApp.getInstance().getAppComponent().inject(this);

        ChangeLogRecyclerView chglog = new ChangeLogRecyclerView(activity);

        // false leaves the RecyclerView unwrapped, so it does its own scrolling instead of sitting
        // inside a scroll view.
        customView(chglog, false);
        positiveText(R.string.ok);
        onPositive(DismissDialogListener.getInstance());
    }

    /**
     * Builds the dialog.
     *
     * @return The built dialog.
     */
    @Override
    public MaterialDialog build() {
        return super.build();
    }

    //   Event bus

    /**
     * Handles a {@link DisposeAllEvent}.
     *
     * @param event The DisposeAllEvent.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "ChangelogDialogBuilder";
    }
}
