/*
 * One onboarding page showing an icon, a title and an HTML-formatted description. newInstance puts
 * the three resource ids in the fragment's arguments. onCreate reads them back into fields, and
 * they are applied to the views once onCreateView has bound them.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.StringRes;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.core.bus.DisposeAllEvent;
import org.greenrobot.eventbus.Subscribe;

public class OnboardingItemFragment extends BaseFragment {

    ImageView iconView;

    TextView nameView, descriptionView;

    /**
     * Holds a theme attribute id rather than a drawable id. onViewsBound passes it to
     * ThemeUtils.getThemeAttrDrawable to get the icon.
     */
    @AttrRes
    int iconResId;

    @StringRes
    int nameResId, descriptionResId;

    public OnboardingItemFragment() {
    }

    //factory method for creating an instance
    public static OnboardingItemFragment newInstance(@AttrRes int iconResourceId, @StringRes int nameResourceId, @StringRes int descriptionResourceId) {
        // The ids go into the arguments bundle rather than fields because arguments survive the
        // system recreating the fragment, while fields set here would not.
        OnboardingItemFragment fragment = new OnboardingItemFragment();
        Bundle args = new Bundle();
        //putting fragment args
        args.putInt("ICON_RES_KEY", iconResourceId);
        args.putInt("NAME_RES_KEY", nameResourceId);
        args.putInt("DESCRIPTION_RES_KEY", descriptionResourceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three ids stay 0.
        if (getArguments() != null) {
            iconResId = getArguments().getInt("ICON_RES_KEY");
            nameResId = getArguments().getInt("NAME_RES_KEY");
            descriptionResId = getArguments().getInt("DESCRIPTION_RES_KEY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_item, container, false);
        bindViews(view);
        // onViewsBound() fills the views bound just above, using the ids read in onCreate.
        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        iconView = (ImageView) view.findViewById(R.id.icon_iv);
        nameView = (TextView) view.findViewById(R.id.name_tv);
        descriptionView = (TextView) view.findViewById(R.id.description_tv);
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        iconView.setImageDrawable(ThemeUtils.getThemeAttrDrawable(iconResId));
        nameView.setText(nameResId);
        // The description string is parsed as HTML, so markup in it renders as styled text instead
        // of showing literally.
        descriptionView.setText(Html.fromHtml(getResources().getString(descriptionResId)));
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }

    @Override
    public String getScreenName() {
        return "OnboardingItemFragment";
    }
}
