/*
 * Supplies the KeyModule key string through ValueFactory: get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.checkProvided, while create hands
 * out one shared instance.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class TravelInsuranceSummaryPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        // Delegates to the static provide, so instance and static callers get the same checked
        // value.
        return provide();
    }

    public static TravelInsuranceSummaryPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized by the JVM only on its first use here, which creates the
        // single instance lazily.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkProvided(TravelInsuranceSummaryPolicyViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final TravelInsuranceSummaryPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelInsuranceSummaryPolicyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
