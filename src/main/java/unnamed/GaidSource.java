package unnamed;

import com.ixdavel.android.core.model.Gaid;
import io.reactivex.Single;

/**
 * Source of the Gaid value, delivered as a Single.
 */
public interface GaidSource {
    Single<Gaid> fetchGaid();
}
