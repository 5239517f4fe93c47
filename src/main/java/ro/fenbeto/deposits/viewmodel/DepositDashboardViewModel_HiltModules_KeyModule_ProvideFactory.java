/*
 * Exposes KeyModule's string as a ValueFactory. create() returns one shared instance, and both
 * get() and the static provide() call KeyModule.provide() and pass the result through
 * checkNotNullFromProvides.
 */
package ro.fenbeto.deposits.viewmodel;

import domain.ProvisionChecks;
import domain.ValueFactory;

public final class DepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {

    static final class InstanceHolder {
        /**
         * The JVM initializes this holder on first access, so INSTANCE is built once, when
         * create() is first called.
         */
        private static final DepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkNotNullFromProvides(DepositDashboardViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
