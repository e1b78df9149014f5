/*
 * Error callback for an offer row's video player: it makes the row fall back to screenshots or the
 * placeholder by calling showMedia(false).
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.YoutubeVideoWebView;

final class VideoFinishedListener implements YoutubeVideoWebView.ErrorListener {
    private final OfferViewHolder holder;

    private VideoFinishedListener(OfferViewHolder holder) {
        this.holder = holder;
    }

    public static YoutubeVideoWebView.ErrorListener create(OfferViewHolder holder) {
        return new VideoFinishedListener(holder);
    }

    @Override
    public void onError() {
        holder.showMedia(false);
    }
}
