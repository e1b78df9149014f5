package unnamed;

import com.ixdavel.android.core.model.Banners;

/**
 * Holds one Banners value, which is null until saveBanners is called.
 */
public class InMemoryBannersStorage implements BannersStorage {

    Banners banners;

    @Override
    public bvk saveBanners(Banners banners) {
        this.banners = banners;
        return bvk.a();
    }

    @Override
    public bvr<Banners> getBanners() {
        return bvr.b(banners);
    }

    /**
     * Returns completion without clearing the held value.
     */
    @Override
    public bvk clearBanners() {
        return bvk.a();
    }
}
