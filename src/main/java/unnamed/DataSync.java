package unnamed;

import com.ixdavel.android.core.network.IxdavelService;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/**
 * The last step of IxdavelRepository.syncAllData: loads the user profile, the push subscriptions,
 * the gift vendors, the redeemed gifts, the sharing statistics and the first history page into the
 * DataStore, one after the other (the gift and sharing steps as the older generation's all-data
 * load had them).
 */
final class DataSync {

    private final IxdavelRepository repository;
    private final DataStore cache;
    private final IxdavelService ixdavelService;

    DataSync(IxdavelRepository repository, DataStore cache, IxdavelService ixdavelService) {
        this.repository = repository;
        this.cache = cache;
        this.ixdavelService = ixdavelService;
    }

    CompletableSource sync(Scheduler scheduler) {
        return Completable.concatArray(
                repository.loadUserProfile().toCompletable(),
                repository.loadPushSubscriptions().toCompletable(),
                repository.loadGifts().toCompletable(),
                repository.loadRedeemedGifts().toCompletable(),
                repository.loadShareStatistics().toCompletable(),
                repository.loadHistoryCached().toCompletable())
                .subscribeOn(scheduler);
    }
}
