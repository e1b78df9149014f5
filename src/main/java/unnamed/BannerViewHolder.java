package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixdavel.android.core.model.Banner;

/**
 * Row that shows the list's banner; a click on it goes to the listener.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    ImageView bannerImage;
    View rootView;

    public BannerViewHolder(View itemView) {
        super(itemView);
        bannerImage = (ImageView) itemView.findViewById(R.id.banner_iv);
        rootView = itemView.findViewById(R.id.root_block);
    }

    /**
     * Without a banner in the list nothing is loaded and clicks are ignored.
     */
    public void bind(BaseOfferList list, final BannerClickListener listener) {
        final Banner banner = list.getBanner();
        if (banner != null) {
            Glide.with(bannerImage.getContext()).load(banner.imageUrl).into(bannerImage);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner != null && listener != null) {
                    listener.onBannerClicked(banner);
                }
            }
        });
    }
}
