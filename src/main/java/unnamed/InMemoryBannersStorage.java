package unnamed;

import com.ixdavel.android.core.model.Banners;
import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Holds one Banners value; until saveBanners is called it gives an empty one.
 */
public class InMemoryBannersStorage implements BannersStorage {

    Banners banners;

    @Override
    public Completable saveBanners(Banners banners) {
        this.banners = banners;
        return Completable.complete();
    }

    @Override
    public Flowable<Banners> getBanners() {
        return Flowable.just(banners != null ? banners : new Banners());
    }

    /**
     * Returns completion without clearing the held value.
     */
    @Override
    public Completable clearBanners() {
        return Completable.complete();
    }
}
