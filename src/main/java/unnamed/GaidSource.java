package unnamed;

import com.ixdavel.android.core.model.Gaid;
import io.reactivex.Single;

/**
 * Source of the Gaid value, delivered as a bwk.
 */
public interface GaidSource {
    Single<Gaid> fetchGaid();
}
