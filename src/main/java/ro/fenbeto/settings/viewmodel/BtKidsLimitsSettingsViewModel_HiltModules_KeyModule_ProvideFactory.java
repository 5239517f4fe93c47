/*
 * Exposes KeyModule.provide() through InstanceFactory: get() and the static provide() both return
 * the module's string after ProvisionChecks.checkNotNull, and create() returns one shared factory.
 */
package ro.fenbeto.settings.viewmodel;

import core.InstanceFactory;
import core.ProvisionChecks;

public final class BtKidsLimitsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static BtKidsLimitsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkNotNull(BtKidsLimitsSettingsViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The JVM initialises INSTANCE when create() first touches this class, giving a single factory
     * without explicit locking.
     */
    static final class InstanceHolder {
        private static final BtKidsLimitsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtKidsLimitsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
