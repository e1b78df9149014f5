package unnamed;

/**
 * Source of the app's package state (PackageChangeIntents); IxdavelRepository holds one.
 */
public interface AppStateSource {
}
