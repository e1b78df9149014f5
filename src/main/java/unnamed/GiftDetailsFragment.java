/*
 * Shows one redeemed gift. It subscribes to the stored gift with id giftId and binds the header
 * colour, name, formatted USD price, icon and, when present, the redemption block and HTML
 * instructions. If the stored instructions are empty, it asks redeemApi for the gift once; that
 * request's overrides only stop the refresh spinner and set detailsFetched and bind nothing
 * themselves. Pull-to-refresh always sends a new request. The go-to-gifts button logs a click and
 * opens GiftsActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.utils.ColorUtils;
import com.ixdavel.android.app.core.utils.CurrencyUtils;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGift;

import javax.inject.Inject;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class GiftDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys written by newInstance and read back in onCreate, with "" and false as the
     * defaults when a key is missing.
     */
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_GO_TO_REDEEMED_GIFTS =
            "KEY_GO_TO_REDEEMED_GIFTS";

    @Inject
    IxdavelRepository redeemApi;
    @Inject
    DataStore giftRepository;
    @Inject
    AnalyticsInitializer appServices;

    SwipeRefreshLayout refreshLayout;
    ViewGroup headerBlock;
    ViewGroup goToRedeemedGiftsBlock;
    ImageView iconView;
    TextView valueView;
    TextView nameView;
    RedemptionMethodBlock redemptionMethodBlock;
    TextView descriptionView;

    Button goToGiftsButton;

    /**
     * Stays null if the fragment has no arguments at all, and becomes "" if only the key is
     * missing; loadGift and refreshGift both send it unchanged.
     */
    public String giftId;
    /**
     * Controls only whether goToRedeemedGiftsBlock is visible, in onViewsBound.
     */
    public boolean goToRedeemedGifts;
    /**
     * Set only in refreshGift's onComplete and never cleared, so it stays true across view
     * rebuilds for the life of this fragment instance.
     */
    private boolean detailsFetched;

    /**
     * The values go into the arguments bundle and not into fields, because the framework restores
     * arguments when it re-creates the fragment and onCreate reads them again.
     */
    public static GiftDetailsFragment newInstance(String id, boolean goToRedeemedGifts) {
        GiftDetailsFragment fragment = new GiftDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putBoolean(KEY_GO_TO_REDEEMED_GIFTS, goToRedeemedGifts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because loadGift in onViewsBound
        // already uses giftRepository.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        // Without arguments, giftId stays null and goToRedeemedGifts stays false.
        if (getArguments() != null) {
            this.giftId = getArguments().getString(KEY_ID, "");
            this.goToRedeemedGifts = getArguments().getBoolean(KEY_GO_TO_REDEEMED_GIFTS, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_details, container, false);
        // onViewsBound sets up the action bar and refresh listener and starts the load. It touches
        // the views, so the lookups must run first.
        bindViews(view);
        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        headerBlock = (ViewGroup) view.findViewById(R.id.header_block);
        goToRedeemedGiftsBlock =
                (ViewGroup) view.findViewById(R.id.go_to_redeemed_gifts_block);
        iconView = (ImageView) view.findViewById(R.id.icon_iv);
        valueView = (TextView) view.findViewById(R.id.value_tv);
        nameView = (TextView) view.findViewById(R.id.name_tv);
        redemptionMethodBlock =
                (RedemptionMethodBlock) view.findViewById(R.id.redemption_method_block);
        descriptionView = (TextView) view.findViewById(R.id.description_tv);
        goToGiftsButton = (Button) view.findViewById(R.id.go_to_gifts);

        // The listener holds this fragment and calls goToGifts on each tap.
        goToGiftsButton.setOnClickListener(GoToGiftsClickListener.of(this));
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();


        // The up indicator is replaced by a close icon, and onOptionsItemSelected treats the home
        // item as back.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().getSupportActionBar().setHomeAsUpIndicator(
                ThemeUtils.getThemeAttrDrawable(R.attr.icCloseWhite24));

        getBaseActivity().setTitle(getTitleRes());
        refreshLayout.setOnRefreshListener(this);

        // GONE rather than INVISIBLE, so the hidden block takes no space in the layout.
        goToRedeemedGiftsBlock.setVisibility(goToRedeemedGifts ? View.VISIBLE : View.GONE);

        // This runs after the refresh listener is set, so a swipe during the first load already
        // reaches onRefresh.
        loadGift();
    }

    private void loadGift() {
        // Results are moved to the main thread because bindGift changes views. A null gift is
        // skipped, so the screen keeps its layout defaults.
        giftRepository.getGiftStorage().getRedeemedGift(giftId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<RedeemedGift>(this) {
                    @Override
                    public void onValue(RedeemedGift redeemedGift) throws Throwable {
                        super.onValue(redeemedGift);
                        if (redeemedGift != null) {
                            bindGift(redeemedGift);
                        }
                    }
                });
    }

    private void bindGift(RedeemedGift gift) {
        // The raw gift.backgroundColor value is turned into a colour by ColorUtils before it is
        // applied.
        headerBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(gift.backgroundColor));

        nameView.setText(gift.name);
        valueView.setText(CurrencyUtils.format(gift.usdPrice));

        Glide.with(iconView.getContext())
                .load(gift.iconUrl)
                .into(iconView);

        // Both the method and the code values must be non-null. Otherwise showGift is not called
        // and the block keeps its layout state.
        if (gift.redemptionMethod != null
                && gift.codeValues != null) {
            redemptionMethodBlock.showGift(gift);
        }

        // Without stored instructions, the gift is fetched from the server once
        if (TextUtils.isEmpty(gift.instructions) && !detailsFetched) {
            // Example: instructions empty and detailsFetched false starts a request. Instructions
            // empty and detailsFetched true matches neither branch, so descriptionView keeps its
            // current text.
            refreshGift();
        } else if (!TextUtils.isEmpty(gift.instructions)) {
            // The instructions are parsed as HTML, and LinkMovementMethod makes any links in them
            // respond to taps.
            descriptionView.setText(Html.fromHtml(gift.instructions));
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void refreshGift() {
        // The call runs on the scheduler from RxSchedulers.backgroundSingle, and its callbacks
        // come back on the main thread because they touch refreshLayout.
        redeemApi.getRedeemedGift(giftId)
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<RedeemedGift>>(this) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        // This stops the spinner that the swipe gesture started. refreshGift never
                        // starts the spinner itself.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Until this runs, each bindGift call that sees empty instructions starts
                        // another request.
                        detailsFetched = true;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the home item as handled so the superclass does not process it
            // too.
            getBaseActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getTitleRes() {
        return R.string.your_gift;
    }

    final void goToGifts() {
        appServices.getClickAnalytics().onGoToGiftsDetails();
        // Logs the click first, then starts GiftsActivity with request code 1007. onActivityResult
        // only passes results to the superclass.
        startActivityForResult(GiftsActivity.createIntent(null), 1007);
    }

    @Override
    public String getScreenName() {
        // A fixed name that does not change if the class is renamed.
        return "GiftDetailsFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // The click is logged through the offers presenter. The request is then sent whatever
        // detailsFetched is.
        appServices.getOffersPresenter().clickGiftDetails();
        refreshGift();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // Any EventBus DisposeAllEvent makes this fragment call the inherited clearResults.
        clearResults();
    }
}
