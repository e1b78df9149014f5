/*
 * Fills a VideoTagViewHolder's dataManager field from a provider under dagger's MembersInjector
 * contract; injectMembers delegates to injectDataManager, which asks the provider each time.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTagViewHolderInjector implements MembersInjector<VideoTagViewHolder> {
    private static final boolean assertionsDisabled;
    private final Provider<DataStore> dataManagerProvider;
    @Override
    public void injectMembers(VideoTagViewHolder toInject) {
        injectDataManager(toInject);
    }
    static {
        assertionsDisabled = true;
    }
    public VideoTagViewHolderInjector(Provider<DataStore> dataManagerProvider) {
        // With the flag fixed to true this check is skipped, so a null provider is accepted and
        // only fails when injectDataManager calls get().
        if (!assertionsDisabled && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }
    public static MembersInjector<VideoTagViewHolder> create(Provider<DataStore> dataManagerProvider) {
        return new VideoTagViewHolderInjector(dataManagerProvider);
    }
    public void injectDataManager(VideoTagViewHolder instance) {
        if (instance == null) {
            // A null target is rejected with a message before any field is written.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
    }
}
