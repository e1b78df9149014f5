package unnamed;

import com.ixdavel.android.core.model.Banners;

public interface BannersStorage {
    bvk saveBanners(final Banners banners);

    bvr<Banners> getBanners();

    bvk clearBanners();
}
