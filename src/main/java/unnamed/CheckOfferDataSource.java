package unnamed;

/**
 * DAO of the cache database's check_offer_data table. The app calls no query on it yet.
 */
public interface CheckOfferDataSource {
}
