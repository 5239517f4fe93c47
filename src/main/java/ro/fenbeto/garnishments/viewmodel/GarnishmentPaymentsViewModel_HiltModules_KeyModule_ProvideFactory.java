/*
 * Supplies the decoded key through a single shared factory. get and the static provide both pass
 * KeyModule.provide's result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.garnishments.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class GarnishmentPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static GarnishmentPaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkProvided(GarnishmentPaymentsViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder class for the lazily created single instance that create returns.
     */
    static final class InstanceHolder {
        private static final GarnishmentPaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarnishmentPaymentsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
