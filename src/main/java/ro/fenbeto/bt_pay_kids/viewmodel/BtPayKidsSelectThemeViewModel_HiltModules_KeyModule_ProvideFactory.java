/*
 * Exposes KeyModule.provide as a ValueFactory<String>. Both get and the static provide pass the
 * value through ProvisionChecks.requireProvided. create returns one shared instance held by
 * InstanceHolder, which the JVM initialises on its first use.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class BtPayKidsSelectThemeViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static BtPayKidsSelectThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.requireProvided(BtPayKidsSelectThemeViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final BtPayKidsSelectThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsSelectThemeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
