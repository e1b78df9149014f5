/*
 * A factory that produces InitialMigration: get calls createMigration, and the static create wraps
 * the two dependencies in a new factory. Each call builds a new migration, and the
 * InitialMigration constructor calls Realm.getInstance with the configuration it is given. So
 * every get opens another Realm instance, and that instance stays in the migration's store field
 * for MigrationRunnable to read.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;
import io.realm.RealmConfiguration;

public final class MigrationFactory implements Factory<InitialMigration> {
    /**
     * This flag is fixed to true, so the null checks below never throw. A null provider only fails
     * when createMigration calls provider.get().
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    @Override
    public InitialMigration get() {
        return createMigration();
    }

    private final MembersInjector<InitialMigration> membersInjector;
    private final Provider<RealmConfiguration> provider;

    public MigrationFactory(MembersInjector<InitialMigration> membersInjector,
                            Provider<RealmConfiguration> provider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public InitialMigration createMigration() {
        // The configuration is fetched from the provider on every call and passed to the new
        // migration, which then goes with membersInjector to MembersInjectors.injectMembers.
        return MembersInjectors.injectMembers(membersInjector, new InitialMigration(provider.get()));
    }

    /**
     * Creates a factory for {@link InitialMigration}.
     */
    public static Factory<InitialMigration> create(MembersInjector<InitialMigration> membersInjector,
                                                   Provider<RealmConfiguration> provider) {
        // Each call returns a new factory around the same two dependencies.
        return new MigrationFactory(membersInjector, provider);
    }
}
