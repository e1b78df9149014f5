package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppInstallsData;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.sendAppInstallsData with the values captured at creation.
 */
final class AppInstallsSendFunction implements Function {

    private final IxdavelRepository repository;

    private AppInstallsSendFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new AppInstallsSendFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.sendAppInstallsData(repository, (AppInstallsData) value);
    }
}
