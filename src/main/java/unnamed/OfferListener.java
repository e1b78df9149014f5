package unnamed;

/**
 * Callbacks of the offers list rows (OffersAdapter): offers, banner, social links and the
 * watch-and-play row.
 */
public interface OfferListener extends ListCallbacks, ListRefreshListener, BannerClickListener {
    void onWatchAndPlayClicked();
}
