package unnamed;

import com.ixdavel.android.core.network.IxdavelService;

/**
 * Built by IxdavelRepository with the same parts as DataSync; it holds them for clearing the
 * stored data.
 */
final class DataCleaner {

    private final IxdavelRepository repository;
    private final DataStore cache;
    private final IxdavelService ixdavelService;

    DataCleaner(IxdavelRepository repository, DataStore cache, IxdavelService ixdavelService) {
        this.repository = repository;
        this.cache = cache;
        this.ixdavelService = ixdavelService;
    }
}
