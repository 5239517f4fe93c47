/*
 * A stateless factory for the key string, shared as one instance through a lazy holder class,
 * which passes the key module's result through ProvisionChecks.checkProvided before returning it.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class CreditInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        // Nothing is cached here, so each get runs the full decryption again.
        return provide();
    }

    public static CreditInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is only initialized on first use, which gives a lazy singleton without
        // locking.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkProvided(CreditInsuranceValidateAccessViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final CreditInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditInsuranceValidateAccessViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
