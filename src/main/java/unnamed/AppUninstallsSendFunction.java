package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.sendAppUninstallsData with the values captured at creation.
 */
final class AppUninstallsSendFunction implements Function {

    private final IxdavelRepository repository;

    private AppUninstallsSendFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new AppUninstallsSendFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.sendAppUninstallsData(repository, (AppUninstallsData) value);
    }
}
