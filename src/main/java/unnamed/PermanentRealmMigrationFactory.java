package unnamed;

import dagger.internal.Factory;

public enum PermanentRealmMigrationFactory implements Factory<PermanentRealmMigration> {
  INSTANCE;

  @Override
  public PermanentRealmMigration get() {
    return new PermanentRealmMigration();
  }

  public static Factory<PermanentRealmMigration> create() {
    return INSTANCE;
  }
}
