package unnamed;

import com.ixdavel.android.core.model.CheckOfferData;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * DAO of the cache database's check_offer_data table: the offers the server asked to check, with
 * the latest url their click reached and whether their check is finished.
 */
public interface CheckOfferDataSource {
    Flowable<List<CheckOfferData>> getAll();

    Flowable<List<CheckOfferData>> getFinished();

    Flowable<Integer> count();

    Maybe<CheckOfferData> getById(String id);

    void insert(List<CheckOfferData> offers);

    void updateLatestUrl(String id, String latestUrl);

    void markFinished(String id);

    void delete(List<CheckOfferData> offers);

    void deleteAll();
}
