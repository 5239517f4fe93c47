/*
 * Exposes KeyModule.provide as a singleton value factory: create returns one shared instance from
 * the holder class, while get and the static provide both return the module's string after
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class PinSetupValidationViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    public static PinSetupValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkProvided(PinSetupValidationViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The JVM initializes INSTANCE the first time this holder class is accessed, exactly once and
     * thread-safely.
     */
    static final class InstanceHolder {
        private static final PinSetupValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinSetupValidationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
