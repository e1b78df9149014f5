/*
 * Shows the user's redeemed gifts in a two-column grid, or a no-content view when there are none.
 * Each view creation subscribes to the stored gift list, which feeds the adapter through
 * showGifts, and starts a server reload whose overrides only stop the refresh spinner. When
 * launched with a redeemed gift id, it opens that gift's details once. The two buttons log a
 * click, open either the first-tab screen or the redeem screen, and finish this activity's
 * affinity stack.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.RedeemedGifts;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class GiftsFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, GiftsAdapter.OnGiftClickListener {
    public static final String KEY_REDEEMED_GIFT_ID = "redeemed_gift_id";

    @Inject
    IxdavelRepository redeemApi;
    @Inject
    DataStore giftRepository;
    @Inject
    AnalyticsInitializer appServices;
    @Inject
    @Named("firstTabViewIntent")
    Intent firstTabIntent;

    BetterViewAnimator animator;
    SwipeRefreshLayout refreshLayout;
    RecyclerView giftsView;

    Button earnCreditsButton;
    Button redeemGiftsButton;

    GiftsAdapter adapter;
    /**
     * Null once the details screen has been opened for it, or when no id was passed.
     */
    String redeemedGiftId;

    public static GiftsFragment newInstance(String redeemedGiftId) {
        GiftsFragment fragment = new GiftsFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_REDEEMED_GIFT_ID, redeemedGiftId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.setHasOptionsMenu(true);
        if (getArguments() != null) {
            // No default is given, so a missing key leaves the id null and no details screen
            // opens.
            this.redeemedGiftId = getArguments().getString(KEY_REDEEMED_GIFT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gifts, container, false);
        bindViews(view);
        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        animator = (BetterViewAnimator) view.findViewById(R.id.animator);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        giftsView = (RecyclerView) view.findViewById(R.id.gifts_rv);
        earnCreditsButton = (Button) view.findViewById(R.id.earn_credits_b);
        redeemGiftsButton = (Button) view.findViewById(R.id.redeem_gifts_b);

        earnCreditsButton.setOnClickListener(EarnCreditsClickListener.of(this));
        redeemGiftsButton.setOnClickListener(RedeemGiftsClickListener.of(this));
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();


        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getBaseActivity().setTitle(getTitleRes());

        // Span count 2 lays the gifts out two per row.
        GridLayoutManager layoutManager =
                new GridLayoutManager(getBaseActivity(), 2);
        giftsView.setItemAnimator(new DefaultItemAnimator());
        giftsView.setLayoutManager(layoutManager);
        // A new adapter is made each time the view is built, so the list stays empty until
        // loadGifts emits again.
        adapter = new GiftsAdapter(this);
        // The grid's own size does not depend on its content, so adapter changes do not make
        // RecyclerView measure it again.
        giftsView.setHasFixedSize(true);
        giftsView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);

        // These start together on every view creation. What the list shows comes from loadGifts'
        // emissions, not from the reload's subscriber.
        loadGifts();
        refreshGifts();

        // This runs on every view creation, so the id and the argument are cleared after the first
        // launch and the details screen does not open again when the view is rebuilt.
        if (!TextUtils.isEmpty(redeemedGiftId)) {
            startActivity(GiftDetailsActivity.createIntent(redeemedGiftId, false));
            redeemedGiftId = null;
            if (getArguments() != null) {
                getArguments().remove(KEY_REDEEMED_GIFT_ID);
            }
        }


        // Runs after the layout manager and adapter are attached to giftsView.
        trackScrollPosition(giftsView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item works like the back button, and returning true stops further handling.
            getBaseActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getTitleRes() {
        return R.string.your_gifts;
    }

    private void loadGifts() {
        // Emissions are moved to the main thread before showGifts touches the adapter and the
        // animator.
        giftRepository.getGiftStorage().getRedeemedGifts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<RedeemedGift>>(this) {
                    @Override
                    public void onValue(List<RedeemedGift> redeemedGifts) throws Throwable {
                        super.onValue(redeemedGifts);
                        showGifts(redeemedGifts);
                    }
                });
    }

    private void showGifts(List<RedeemedGift> gifts) {
        // A null list would make getItemCount fail with NullPointerException, so the storage must
        // emit a list, even an empty one.
        adapter.setGifts(gifts);
        adapter.notifyDataSetChanged();
        // Example: zero gifts shows no_content, and three gifts shows the grid.
        animator.setDisplayedChildId(adapter.getItemCount() == 0 ?
                R.id.no_content : R.id.gifts_rv);
    }

    @Override
    public void onGiftClick(RedeemedGift gift, int position) {
        // The position is not used. Details always open with goToRedeemedGifts set to false.
        startActivity(GiftDetailsActivity.createIntent(gift.id, false));
    }

    @Override
    public String getScreenName() {
        return "GiftsFragment";
    }

    @Override
    public void onRefresh() {
        // Logs the swipe through the offers presenter, then starts the same reload used on view
        // creation.
        appServices.getOffersPresenter().clickGifts();
        refreshGifts();
    }

    private void refreshGifts() {
        // The request runs on the backgroundSingle scheduler. Callbacks come on the main thread
        // because onTerminate touches refreshLayout.
        redeemApi.loadRedeemedGifts()
                .compose(RxSchedulers.backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<RedeemedGifts>>(this) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // Any EventBus DisposeAllEvent makes this fragment call the inherited clearResults.
        clearResults();
    }

    final void openEarnCredits() {
        appServices.getClickAnalytics().onEarnFromGifts();
        startActivity(firstTabIntent);
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so back does not return here.
        getBaseActivity().finishAffinity();
    }

    final void openRedeemScreen() {
        appServices.getClickAnalytics().onRedeemedFromGifts();
        startActivity(IntentFactory.redeemIntent());
        // Works like openEarnCredits but opens the redeem screen from IntentFactory.
        getBaseActivity().finishAffinity();
    }
}
