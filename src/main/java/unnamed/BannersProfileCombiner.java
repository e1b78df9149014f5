package unnamed;

import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;

import java.util.List;
import io.reactivex.functions.Function3;

/**
 * Stateless, so one shared instance serves every load. The argument order is offers, banners,
 * profile, which become first, second and third of the Triple.
 */
final class BannersProfileCombiner implements Function3{
    private static final BannersProfileCombiner INSTANCE=new BannersProfileCombiner();

    private BannersProfileCombiner()
    {

    }

    public static Function3 getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o, Object o2, Object o3) {
        List offers=(List) o;
        Banners banners=(Banners) o2;
        DeviceProfile profile=(DeviceProfile) o3;
        return new Triple<>(offers,banners,profile);
    }
}
