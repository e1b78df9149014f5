package unnamed;

import com.ixdavel.android.core.model.Gaid;

/**
 * Source of the Gaid value, delivered as a bwk.
 */
public interface GaidSource {
    bwk<Gaid> fetchGaid();
}
