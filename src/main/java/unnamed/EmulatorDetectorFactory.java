/*
 * An enum singleton factory: provider always returns the one INSTANCE, while get and create each
 * build a new EmulatorDetector.
 */
package unnamed;

import dagger.internal.Factory;

public enum EmulatorDetectorFactory implements Factory<EmulatorDetector> {
    INSTANCE;

    public EmulatorDetector create() {
        return new EmulatorDetector();
    }

    @Override
    public EmulatorDetector get() {
        return create();
    }

    public static Factory<EmulatorDetector> provider() {
        return INSTANCE;
    }
}
