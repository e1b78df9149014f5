/*
 * Lists gift vendors in a RecyclerView, with an optional single banner at position 0. An adapter
 * position maps to a vendor by subtracting the banner count, and a vendor's denomination count
 * picks its row. Exactly one denomination shows that denomination's name, value and credit price;
 * any other count shows the vendor name, a starting credit price and one chip per denomination.
 * setData sorts the vendors by their order field. Clicks on vendor or banner rows go to the
 * ClickListener and are also reported to the injected analytics tracker.
 */
package unnamed;

import com.ixdavel.android.app.core.utils.CurrencyUtils;
import com.ixdavel.android.app.core.utils.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import com.bumptech.glide.Glide;

public class GiftVendorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the app component in the constructor and used only when a row is clicked.
     */
    @Inject AnalyticsInitializer eventTracker;

    List<GiftVendor> vendors;
    Banners banners;
    ClickListener listener;

    public GiftVendorAdapter(ClickListener listener) {
        this.listener = listener;
        // Starting with an empty list, and with banners null, makes getItemCount 0 before setData.
        vendors = new ArrayList<>();
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }


    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case SINGLE_REWARD_ITEM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_reward, parent, false);
                return new SingleViewHolder(view);
            }
            case GROUP_REWARD_ITEM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_reward, parent, false);
                return new GroupViewHolder(view);
            }
            case BANNER_ITEM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
                return new BannerViewHolder(view);
            }
        }

        // getItemViewType only returns the three types above, so the RecyclerView's own calls do
        // not reach this line.
        return null;
    }


    final static int SINGLE_REWARD_ITEM = 1;
    final static int GROUP_REWARD_ITEM = 2;
    final static int BANNER_ITEM = 3;

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == BANNER_ITEM) {
            final BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            Banner banner = getBanner();
            // The image is loaded only when a banner exists.
            if (banner != null) {
                Glide.with(bannerHolder.bannerImage.getContext())
                        .load(banner.imageUrl)
                        .into(bannerHolder.bannerImage);
            }
        } else {
            final GiftVendor data = getVendor(position);
            VendorViewHolder vendorHolder = (VendorViewHolder) holder;
            vendorHolder.rootBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(data.backgroundColor));

            Glide.with(vendorHolder.iconImage.getContext())
                    .load(data.iconUrl)
                    .into(vendorHolder.iconImage);

            // Name-block backgrounds cycle through four theme drawables by adapter position, and
            // the banner row counts: with a banner, the first vendor sits at position 1 and gets
            // Dusk2, while position 6 gets Dusk3.
            int bgRes = 0;
            switch (position % 4) {
                case 0: bgRes = R.attr.icGiftsGridDusk1; break;
                case 1: bgRes = R.attr.icGiftsGridDusk2; break;
                case 2: bgRes = R.attr.icGiftsGridDusk3; break;
                case 3: bgRes = R.attr.icGiftsGridDusk4; break;
            }

            // bgRes holds a theme attribute id, not a drawable id, so it is resolved through
            // ThemeUtils.
            vendorHolder.nameBlock.setBackground(ThemeUtils.getThemeAttrDrawable(bgRes));

            // Null when the vendor has no denominations, which only happens for the group layout.
            GiftDenomination giftDenomination = data.denominations.isEmpty() ? null : data.denominations.get(0);
            switch (getItemViewType(position)) {
                case SINGLE_REWARD_ITEM: {
                    // This type means exactly one denomination, so giftDenomination is non-null
                    // here, and its own name is shown, not the vendor's.
                    SingleViewHolder singleHolder = (SingleViewHolder) holder;
                    singleHolder.nameText.setText(giftDenomination.name);
                    singleHolder.valueText.setText(IxdavelApp.getInstance().getResources()
                            .getString(R.string._s_value, CurrencyUtils.format(giftDenomination.usdPrice)));
                    singleHolder.rewardCostText.setText(String.format(Locale.US, "%d " + IxdavelApp.getInstance().getString(R.string.credits), giftDenomination.creditsPrice));
                    break;
                }

                case GROUP_REWARD_ITEM: {
                    GroupViewHolder groupHolder = (GroupViewHolder) holder;
                    groupHolder.nameText.setText(data.name);
                    // The "+" marks a starting price taken from the first denomination in list
                    // order; a vendor with no denominations shows no price.
                    groupHolder.rewardCostText.setText(giftDenomination == null ? "" : String.format(Locale.US, "%d+ " + IxdavelApp.getInstance().getString(R.string.credits), giftDenomination.creditsPrice));

                    // A recycled holder still carries the chips of the vendor it showed last, so
                    // they are cleared before this vendor's chips are added.
                    groupHolder.valuesHolder.removeAllViews();
                    for (GiftDenomination denomination : data.denominations) {

                        // Inflated without a parent, so the layout params built below decide its
                        // size and margins when it is added.
                        TextView view = (TextView) LayoutInflater.from(groupHolder.valuesHolder.getContext()).inflate(R.layout.item_group_reward_value, null, false);
                        view.setText(CurrencyUtils.format((int) denomination.usdPrice));
                        view.setTextColor(ColorUtils.extractGiftBackgroundColor(data.backgroundColor));

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Each chip gets 2dp margins on the left and right and 4dp on the top and
                        // bottom.
                        int margin = (int) DimensionUtils.dpToPx(2);
                        int margin2 = (int) DimensionUtils.dpToPx(4);
                        lp.rightMargin = margin;
                        lp.bottomMargin = margin2;
                        lp.topMargin = margin2;
                        lp.leftMargin = margin;

                        groupHolder.valuesHolder.addView(view, lp);
                    }


                    break;
                }
            }
        }
    }


    @Override public int getItemCount() {
        // Example: a banner and 5 vendors give 6 rows, at positions 0 to 5.
        return getBannerCount() + vendors.size();
    }

    @Override public int getItemViewType(int position) {
        if (getBanner() != null && position == 0) {
            return BANNER_ITEM;
        } else {
            // A vendor with zero denominations falls to the group layout, since only a size of 1
            // selects the single one.
            return getVendor(position).denominations.size() == 1 ? SINGLE_REWARD_ITEM : GROUP_REWARD_ITEM;
        }
    }

    public GiftVendor getVendor(int position) {
        // Removes the banner offset: with a banner, position 3 is vendors[2]; without one, it is
        // vendors[3].
        return vendors.get(position - getBannerCount());
    }

    public void setData(List<GiftVendor> data, Banners banners) {
        // The caller's list is kept and sorted in place, so the caller sees the new order too.
        // Vendors with equal order keep their incoming order because Collections.sort is stable.
        // The adapter is not notified here, so the caller must call a notify method.
        this.vendors = data;
        this.banners = banners;
        Collections.sort(data, VendorOrderComparator.getInstance());
    }

    public Banner getBanner() {
        // Only the first banner is ever shown; null or empty banners mean there is no banner row.
        return banners != null && banners.size() > 0 ? banners.get(0) : null;
    }

    public int getBannerCount() {
        return getBanner() != null ? 1 : 0;
    }

    public interface ClickListener {
        /**
         * order is the vendor's index in the sorted vendor list, which leaves out the banner row.
         */
        void onVendorClick(GiftVendor model, int order);

        void onBannerClick(Banner banner);
    }

    /**
     * Shared base for both vendor row types; the subclasses look up their extra views after this
     * constructor binds these.
     */
    public class VendorViewHolder extends RecyclerView.ViewHolder {

        ViewGroup rootBlock;
        ViewGroup nameBlock;

        public VendorViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        ImageView iconImage;
        TextView nameText;
        TextView rewardCostText;

        private void bindViews(View view) {
            rootBlock = (ViewGroup) view.findViewById(R.id.root_block);
            iconImage = (ImageView) view.findViewById(R.id.icon_iv);
            nameText = (TextView) view.findViewById(R.id.name_tv);
            rewardCostText = (TextView) view.findViewById(R.id.reward_cost_tv);
            nameBlock = (ViewGroup) view.findViewById(R.id.name_block);

            // The whole row reacts to taps, not only its parts.
            rootBlock.setOnClickListener(v -> onVendorClicked());
        }

        final void onVendorClicked() {
            if (listener != null) {
                int position = getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, seen while the row is waiting for a layout or
                // after it was removed; the click is dropped and the whole list is redrawn.
                if (position == -1) {
                    notifyDataSetChanged();
                    return;
                }

                GiftVendor model = getVendor(position);
                // indexOf gives the first vendor equal to this one under GiftVendor.equals, which
                // is this vendor's own index unless an earlier vendor compares equal.
                listener.onVendorClick(model, vendors.indexOf(model));

                // The analytics event is recorded after the listener has handled the click.
                eventTracker.getClickAnalytics().onRewardVendorSelected(model.name);
            }
        }
    }

    public class SingleViewHolder extends VendorViewHolder {

        TextView valueText;

        public SingleViewHolder(View itemView) {
            super(itemView);
            valueText = (TextView) itemView.findViewById(R.id.value_tv);
        }
    }

    public class GroupViewHolder extends VendorViewHolder {

        ViewGroup valuesHolder;

        public GroupViewHolder(View itemView) {
            super(itemView);
            valuesHolder = (ViewGroup) itemView.findViewById(R.id.values_holder);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ViewGroup rootBlock;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerImage = (ImageView) itemView.findViewById(R.id.banner_iv);
            rootBlock = (ViewGroup) itemView.findViewById(R.id.root_block);
            rootBlock.setOnClickListener(v -> onBannerClicked());
        }

        ImageView bannerImage;

        /**
         * Reports the tap, then passes on whichever banner is first in the list at that moment.
         */
        final void onBannerClicked() {
            eventTracker.getClickAnalytics().onRewardBannerItem();
            listener.onBannerClick(getBanner());
        }
    }
}
