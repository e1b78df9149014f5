/*
 * Supplies a RecyclerView with one preroll channel's screen. It can show a channel-details row and
 * a row of up to three other channels, followed by the current channel's videos, with a
 * watch-a-trailer row at row 4 when trailers are enabled and there are at least four videos. set
 * picks the current channel and the flags; getItemCount, getItemViewType and getItem then turn row
 * positions into row types and video indexes through shared offset helpers. onBindViewHolder fills
 * each holder from the current channel and device profile, and the holders report taps,
 * impressions and channel choices through Listener.
 */
package com.ixdavel.android.app.ui.preroll;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.internal.SingleClickListener;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.PrerollVideo;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every tap and impression from the rows; the click handlers skip their work when it
     * is null.
     */
    Listener listener;

    /**
     * This is the raw flag from set. The more-channels row appears only when hasMoreChannels()
     * also finds another channel.
     */
    boolean hasMoreChannels;

    /**
     * All channels passed to set, possibly null; the ones other than currentChannel fill the
     * more-channels row.
     */
    List<PrerollChannel> prerollChannels;
    /**
     * The channel whose videos are listed. It starts as an empty placeholder and becomes null when
     * set finds no channel with the chosen key.
     */
    PrerollChannel currentChannel;
    String currentChannelId;

    /**
     * This is the raw flag from set; hasDetails() additionally requires a current channel.
     */
    boolean hasDetails;

    /**
     * Supplies the trailer settings. The trailer row is counted only when this is non-null with
     * trailers enabled, so binding that row can read it without a check.
     */
    DeviceProfile deviceProfile;

    /**
     * Callbacks for what the rows hand back to the screen: video taps with the video's index in
     * the channel, channel, url, see-all and trailer taps, and an impression each time a video row
     * is bound.
     */
    public interface Listener {
        void onPrerollVideoClick(PrerollVideo prerollVideo, int position, boolean large);
        void onChannelUrlClick(PrerollChannel channel);
        void onSeeAllClick();
        void onChannelClick(PrerollChannel channel);
        void onPrerollVideoImpression(PrerollVideo prerollVideo);
        void onWatchATrailerClick();
    }

    /**
     * Row types returned by getItemViewType and switched on when holders are created and bound.
     */
    public static final int VIDEO_TYPE = 1;
    public static final int DETAILS_TYPE = 2;
    public static final int MORE_TYPE = 3;
    public static final int VIDEO_LARGE_TYPE = 4;
    public static final int WATCH_TRAILER_TYPE = 5;
    /**
     * When trailers are enabled, getItemCount adds the trailer row for a last video index above
     * this. With details and more channels both shown, this is also the first video row.
     */
    public static final int WATCH_A_TRAILER_POSITION = 2;

    public VideoAdapter(Listener listener) {
        this.listener = listener;

        // The empty placeholder gives getItemCount zero rows until set supplies real data.
        currentChannel = new PrerollChannel();
        currentChannel.videos = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null for a type getItemViewType never returns. Each layout is inflated
        // without attaching it, because the RecyclerView adds the item view itself.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case VIDEO_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preroll_video, parent, false);
                holder = new PrerollVideoViewHolder(v);
                break;
            case VIDEO_LARGE_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preroll_video_large, parent, false);
                holder = new PrerollVideoLargeViewHolder(v);
                break;
            case DETAILS_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_details, parent, false);
                holder = new DetailsViewHolder(v);
                break;
            case MORE_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_more, parent, false);
                holder = new MoreViewHolder(v);
                break;
            case WATCH_TRAILER_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_a_trailer, parent, false);
                holder = new WatchATrailerViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Channels named "_Main" show the author and the title on separate lines; other channels
        // show only the video name.
        boolean mainChannel = getCurrentChannel() != null && "_Main".equals(getCurrentChannel().name);
        switch (getItemViewType(position)) {
            case VIDEO_TYPE:
                PrerollVideo video = getItem(position);
                // When the video's author is empty, the channel's author is used instead.
                String author = TextUtils.isEmpty(video.author()) ? getCurrentChannel().author() : video.author();
                PrerollVideoViewHolder viewHolder = (PrerollVideoViewHolder) holder;
                // Both branches set the line count, text and visibility, because a recycled holder
                // keeps whatever the previous bind left.
                if (mainChannel) {
                    viewHolder.authorTv.setLines(1);
                    viewHolder.authorTv.setText(author);
                    viewHolder.nameTv.setText(video.name);
                    viewHolder.nameTv.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.authorTv.setLines(3);
                    viewHolder.authorTv.setText(video.name);
                    viewHolder.nameTv.setVisibility(View.GONE);
                }
                Glide.with(viewHolder.iconIv.getContext())
                        .load(video.iconUrl)
                        .centerCrop()
                        .into(viewHolder.iconIv);

                // This fires on each bind of the row, so a row that is bound again after recycling
                // reports the same video again.
                listener.onPrerollVideoImpression(video);
                break;
            case VIDEO_LARGE_TYPE:
                PrerollVideo prerollVideo = getItem(position);

                String title = "";
                String description;
                // For "_Main" the styled part is the author and the video name follows. Otherwise
                // the name is the styled part and the title stays empty, which leaves a trailing
                // space.
                if (mainChannel) {
                    description = TextUtils.isEmpty(prerollVideo.author()) ? getCurrentChannel().author() : prerollVideo.author();
                    title = prerollVideo.name;
                } else {
                    description = prerollVideo.name;
                }

                PrerollVideoLargeViewHolder largeViewHolder = (PrerollVideoLargeViewHolder) holder;
                SpannableStringBuilder spanBldr = new SpannableStringBuilder();
                spanBldr.append(description).append(" ").append(title);
                CalligraphyTypefaceSpan typefaceSpan =
                        new CalligraphyTypefaceSpan(TypefaceUtils.
                                load(IxdavelApp.inst().getAssets(), IxdavelApp.inst().getResources().getString(R.string.roboto_medium)));
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(IxdavelApp.inst().getResources().getColor(R.color.colorVideoTitle));
                // The typeface and colour cover only the first description.length() characters.
                // For example, description "Ann" and title "Clip" give "Ann Clip" with both spans
                // on characters 0 to 3.
                spanBldr.setSpan(typefaceSpan, 0, description.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBldr.setSpan(foregroundColorSpan, 0, description.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                largeViewHolder.nameTv.setText(spanBldr, TextView.BufferType.SPANNABLE);
                // Shows the channel's total video count with a plus sign, so seven videos give
                // "+7".
                largeViewHolder.allRewardPriceTv.setText("+" +  getCurrentChannel().videos.size());

                Glide.with(largeViewHolder.iconIv.getContext())
                        .load(prerollVideo.iconUrl)
                        .centerCrop()
                        .into(largeViewHolder.iconIv);
                listener.onPrerollVideoImpression(prerollVideo);
                break;
            case DETAILS_TYPE:
                DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;

                // A details row exists only when hasDetails() found a current channel, so
                // getCurrentChannel() is non-null here.
                detailsViewHolder.descriptionTv.setText(getCurrentChannel().description);
                Glide.with(detailsViewHolder.iconIv.getContext())
                        .load(getCurrentChannel().logoUrl())
                        .centerCrop()
                        .bitmapTransform(new CropCircleTransformation(detailsViewHolder.iconIv.getContext()))
                        .into(detailsViewHolder.iconIv);

                // The url button is hidden when the channel has no url, so its click handler is
                // reached only for a non-empty url.
                detailsViewHolder.channelUrlB.setVisibility(getCurrentChannel() != null &&
                        !TextUtils.isEmpty(getCurrentChannel().url) ? View.VISIBLE : View.GONE);
                break;
            case MORE_TYPE:
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                // All three blocks are reset to INVISIBLE first so a recycled holder does not show
                // stale channels. INVISIBLE, unlike GONE, keeps their space in the layout.
                moreViewHolder.firstChannelBlock.setVisibility(View.INVISIBLE);
                moreViewHolder.secondChannelBlock.setVisibility(View.INVISIBLE);
                moreViewHolder.thirdChannelBlock.setVisibility(View.INVISIBLE);
                if (prerollChannels != null) {
                    // Blocks are filled in list order from the channels other than the current
                    // one. For example, with two other channels the first and second blocks are
                    // shown and the third stays invisible.
                    List<PrerollChannel> moreChannels = getMoreChannels();
                    if (moreChannels.size() > 0) {
                        moreViewHolder.firstChannelBlock.setVisibility(View.VISIBLE);
                        moreViewHolder.firstChannelNameTv.setText(moreChannels.get(0).name);
                        Glide.with(moreViewHolder.firstChannelIconIv.getContext())
                                .load(moreChannels.get(0).logoUrl())
                                .centerCrop()
                                .bitmapTransform(new CropCircleTransformation(moreViewHolder.firstChannelIconIv.getContext()))
                                .into(moreViewHolder.firstChannelIconIv);
                    }
                    if (moreChannels.size() > 1) {
                        moreViewHolder.secondChannelBlock.setVisibility(View.VISIBLE);
                        moreViewHolder.secondChannelNameTv.setText(moreChannels.get(1).name);
                        Glide.with(moreViewHolder.secondChannelIconIv.getContext())
                                .load(moreChannels.get(1).logoUrl())
                                .centerCrop()
                                .bitmapTransform(new CropCircleTransformation(moreViewHolder.secondChannelNameTv.getContext()))
                                .into(moreViewHolder.secondChannelIconIv);
                    }
                    if (moreChannels.size() > 2) {
                        moreViewHolder.thirdChannelBlock.setVisibility(View.VISIBLE);
                        moreViewHolder.thirdChannelNameTv.setText(moreChannels.get(2).name);
                        Glide.with(moreViewHolder.thirdChannelIconIv.getContext())
                                .load(moreChannels.get(2).logoUrl())
                                .centerCrop()
                                .bitmapTransform(new CropCircleTransformation(moreViewHolder.thirdChannelIconIv.getContext()))
                                .into(moreViewHolder.thirdChannelIconIv);
                    }
                }
                break;
            case WATCH_TRAILER_TYPE:
                WatchATrailerViewHolder watchATrailerViewHolder = (WatchATrailerViewHolder) holder;
                // The cost view is optional in the layout. The singular string is chosen only for
                // a payout of exactly 1, and the number is formatted into it.
                if (watchATrailerViewHolder.rewardedCostTv != null) {
                    watchATrailerViewHolder.rewardedCostTv.setText(IxdavelApp.inst().getResources()
                            .getString(deviceProfile.trailerPayoutInCredits != 1 ?
                            R.string.get_d_credits_for_every_view : R.string.get_d_credit_for_every_view,
                            deviceProfile.trailerPayoutInCredits));
                }
                // deviceProfile is non-null here because watchTrailerOffset produces this row only
                // when it is.
                watchATrailerViewHolder.rewardedCreditsTv.setText("+" + deviceProfile.trailerPayoutInCredits);
                break;
        }
    }

    /**
     * Holder for an ordinary video row; onBindViewHolder gives authorTv and nameTv different roles
     * depending on the channel.
     */
    public class PrerollVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView authorTv;
        @BindView(R.id.description_tv)
        TextView nameTv;
        @BindView(R.id.root_block)
        ViewGroup rootBlockVg;

        public PrerollVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root_block)
        public void onItemClick(View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                // NO_POSITION means the row's place is pending after a data change, so the adapter
                // refreshes instead of resolving a video.
                if (position == RecyclerView.NO_POSITION) {
                    notifyDataSetChanged();
                } else {
                    PrerollVideo prerollVideo = getItem(position);
                    // The index passed is the video's place in the channel's whole list, found
                    // with indexOf, not its row number.
                    listener.onPrerollVideoClick(prerollVideo, currentChannel.videos.indexOf(prerollVideo), false);
                }
            }
        }
    }

    public class PrerollVideoLargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.description_tv)
        TextView nameTv;
        @BindView(R.id.all_reward_price_tv)
        TextView allRewardPriceTv;
        @BindView(R.id.root_block)
        ViewGroup rootBlockVg;

        public PrerollVideoLargeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root_block)
        public void onItemClick(View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    notifyDataSetChanged();
                } else {
                    PrerollVideo prerollVideo = getItem(position);
                    // This uses the same lookup as the small row but marks the tap as coming from
                    // the large row.
                    listener.onPrerollVideoClick(prerollVideo, currentChannel.videos.indexOf(prerollVideo), true);
                }
            }
        }
    }

    public class WatchATrailerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_block)
        ViewGroup rootBlock;

        @Nullable @BindView(R.id.reward_cost_tv)
        TextView rewardedCostTv;

        @BindView(R.id.reward_credits_tv)
        TextView rewardedCreditsTv;

        public WatchATrailerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * On the first tap, the ButterKnife listener is replaced by a SingleClickListener that
         * handles this tap and all later ones.
         */
        @OnClick(R.id.root_block)
        public void onItemClick(View v) {
            // This replaces the binding's click listener on rootBlock and hands this tap to the new
            // listener. Later taps go through SingleClickListener.
            rootBlock.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // When the position is valid, no item is looked up; the listener is only
                        // told that the trailer row was chosen.
                        if (position == RecyclerView.NO_POSITION) {
                            notifyDataSetChanged();
                        } else  {
                            listener.onWatchATrailerClick();
                        }
                    }
                }
            });
            // Runs the newly installed listener immediately so this first tap is not lost.
            rootBlock.performClick();
        }
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.description_tv)
        TextView descriptionTv;
        @BindView(R.id.channel_url_b)
        Button channelUrlB;


        public DetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.channel_url_b)
        public void onChannelUrlClick(View v) {
            if (listener != null) {
                PrerollChannel channel = getCurrentChannel();
                if (channel != null) {
                    // The result of Uri.parse is not used. Anything thrown by it or by the
                    // listener is logged together with the url instead of failing the tap.
                    try {
                        Uri.parse(channel.url);
                        listener.onChannelUrlClick(channel);
                    } catch (Throwable e) {
                        Timber.e(e, e.getMessage() + ": " + channel.url);
                    }
                }
            }
        }

    }

    /**
     * Holder for the other-channels row: three fixed channel slots plus a see-all block.
     */
    public class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_channel_block)
        ViewGroup firstChannelBlock;
        @BindView(R.id.first_channel_icon_iv)
        ImageView firstChannelIconIv;
        @BindView(R.id.first_channel_name_tv)
        TextView firstChannelNameTv;

        @BindView(R.id.second_channel_block)
        ViewGroup secondChannelBlock;
        @BindView(R.id.second_channel_icon_iv)
        ImageView secondChannelIconIv;
        @BindView(R.id.second_channel_name_tv)
        TextView secondChannelNameTv;

        @BindView(R.id.third_channel_block)
        ViewGroup thirdChannelBlock;
        @BindView(R.id.third_channel_icon_iv)
        ImageView thirdChannelIconIv;
        @BindView(R.id.third_channel_name_tv)
        TextView thirdChannelNameTv;

        public MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.first_channel_block)
        public void onFirstChannelClick(View v) {
            // Each slot hands back the channel at the same index of getMoreChannels() that
            // onBindViewHolder drew into it.
            if (listener != null && prerollChannels.size() > 0) {
                listener.onChannelClick(getMoreChannels().get(0));
            }
        }

        @OnClick(R.id.second_channel_block)
        public void onSecondChannelClick(View v) {
            if (listener != null && prerollChannels.size() > 1) {
                listener.onChannelClick(getMoreChannels().get(1));
            }
        }

        @OnClick(R.id.third_channel_block)
        public void onThirdChannelClick(View v) {
            if (listener != null && prerollChannels.size() > 2) {
                listener.onChannelClick(getMoreChannels().get(2));
            }
        }

        @OnClick(R.id.see_all_block)
        public void onSeeAllClick(View v) {
            if (listener != null) {
                listener.onSeeAllClick();
            }
        }
    }

    /**
     * The header rows decide the row types. With details and more channels: 0 is details, 1 is
     * more, 2 is a large video. With details only: 0 is details, 1 is a small video. With more
     * channels only: 0 is more, 1 is a large video. With neither: 0 is a large video. Row 4 is the
     * trailer when trailers are on and the last video index is above 2, meaning at least four
     * videos.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // first row
            if (hasDetails()) {
                return DETAILS_TYPE;
            } else {
                return hasMoreChannels() ? MORE_TYPE : VIDEO_LARGE_TYPE;
            }
        } else if (position == 1) {
            // second row
            if (hasDetails() && hasMoreChannels()) {
                return MORE_TYPE;
            } else {
                return  hasMoreChannels() ? VIDEO_LARGE_TYPE : VIDEO_TYPE;
            }
        } else if (position == WATCH_A_TRAILER_POSITION && hasDetails() && hasMoreChannels()){
            // third row
            return VIDEO_LARGE_TYPE;
        } else if (position == 4 && watchTrailerOffset(currentChannel.videos.size() - 1) == 1) {
            // watch a trailer specific position
            return WATCH_TRAILER_TYPE;
        } else {
            // Every remaining row is a small video. getItem subtracts the headers and, past row 4,
            // the trailer row to find which video.
            return VIDEO_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // For example, with details and more shown, five videos and trailers on, the count is 1 +
        // 1 + 5 plus 1 because the last index 4 exceeds 2, giving 8 rows. With three videos the
        // last index is 2, so there is no trailer row and the count is 5.
        int count = moreChannelsOffset() + detailsOffset() +
                (currentChannel != null && currentChannel.videos != null ? currentChannel.videos.size(): 0);

        // The trailer test uses the last video index, so it adds a row only when there are at
        // least four videos.
        if (currentChannel != null && currentChannel.videos != null) {
            count += watchTrailerOffset(currentChannel.videos.size() - 1);
        }
        return count;
    }

    /**
     * Subtracts the header rows and, past the trailer row (row 4), the trailer row. With details
     * and more channels shown and trailers off, row 2 maps to video 0 and row 5 to video 3; with
     * trailers on, row 5 maps to video 2.
     */
    public PrerollVideo getItem(int position) {
        // Rows up to 4 subtract no trailer. For example, with no headers and trailers on, rows 0
        // to 3 give videos 0 to 3 and row 5 gives video 4. An index outside the list throws.
        return currentChannel.videos.get(position - (moreChannelsOffset() + detailsOffset()
                + (position > 4 ? watchTrailerOffset(position) : 0)));
    }

    public void set(List<PrerollChannel> prerollChannels, String currentChannelId,
                    boolean hasDetails, boolean hasMoreChannels, DeviceProfile deviceProfile) {
        // With no id given, the first channel's key is used, so channels keyed a and b with a null
        // id make a current.
        if (TextUtils.isEmpty(currentChannelId) && prerollChannels != null && prerollChannels.size() > 0) {
            currentChannelId = prerollChannels.get(0).key;
        }
        this.prerollChannels = prerollChannels;
        this.deviceProfile = deviceProfile;
        this.currentChannelId = currentChannelId;

        this.hasDetails = hasDetails;
        this.hasMoreChannels = hasMoreChannels;

        // currentChannel is cleared before the search, so an id that matches no channel leaves it
        // null, which removes the details row and counts no videos.
        currentChannel = null;
        if (prerollChannels != null) {
            for (PrerollChannel channel: prerollChannels) {
                if (channel.key.equals(currentChannelId)) {
                    currentChannel = channel;
                    // The first channel with a matching key wins. set does not notify the
                    // RecyclerView, so the rows change only after the caller refreshes it.
                    return;
                }
            }
        }
    }

    /**
     * Starts playback from the channel's first video, reported as index 0 from a small row.
     * Nothing happens when the channel is missing or has no videos.
     */
    public void playAllVideos() {
        if (currentChannel != null && currentChannel.videos != null && currentChannel.videos.size() != 0) {
            if (listener != null) {
                final PrerollVideo prerollVideo = currentChannel.videos.get(0);
                listener.onPrerollVideoClick(prerollVideo, 0, false);
            }
        }
    }

    public boolean hasMoreChannels() {
        // Requires both the flag from set and at least one channel besides the current one. The
        // flag is tested first, so getMoreChannels, which iterates prerollChannels, is skipped
        // while the flag is false.
        return hasMoreChannels && getMoreChannels().size() > 0;
    }

    public int moreChannelsOffset() {
        return hasMoreChannels() ? 1 : 0;
    }

    public boolean hasDetails() {
        // The details row needs a current channel, so a failed lookup in set removes it even when
        // the flag is on.
        return hasDetails && getCurrentChannel() != null;
    }

    public int detailsOffset() {
        return hasDetails() ? 1 : 0;
    }

    public PrerollChannel getCurrentChannel() {
        return currentChannel;
    }

    /**
     * Returns 1 only for a position above 2 with a profile that enables trailers. getItemCount and
     * getItemViewType pass the last video index, while getItem passes a row number.
     */
    public int watchTrailerOffset(int position) {
        return (position > WATCH_A_TRAILER_POSITION && deviceProfile != null &&
                deviceProfile.trailerEnabled) ? 1 : 0;
    }

    public List<PrerollChannel> getMoreChannels() {
        // Builds a new list on every call, keeping the order of prerollChannels and dropping each
        // channel equal to the current one.
        List<PrerollChannel> moreChannel = new ArrayList<>();
        for (PrerollChannel channel: prerollChannels) {
            if (!channel.equals(getCurrentChannel())) {
                moreChannel.add(channel);
            }
        }
        return moreChannel;
    }
}
