package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Access to locally stored offers; getByPublicIdentifier yields at most one offer.
 */
public interface OfferDao {
  void insert(OfferLocalData offer);

  Flowable<List<OfferLocalData>> getAll();

  Flowable<List<OfferLocalData>> getActive();

  Maybe<OfferLocalData> getByPublicIdentifier(String publicIdentifier);

  void deleteAll();
}
