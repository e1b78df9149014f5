/*
 * Contract for saving, streaming and clearing one Banners value through Completable and Flowable
 * calls.
 */
package unnamed;

import com.ixdavel.android.core.model.Banners;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface BannersStorage {
    Completable saveBanners(final Banners banners);

    Flowable<Banners> getBanners();

    Completable clearBanners();
}
