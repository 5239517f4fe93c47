/*
 * Exposes KeyModule.provide() as a BindingFactory<String>: get() and the static provide() both
 * call it and pass the result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.onboarding.viewmodel;

import core.BindingFactory;
import core.ProvisionChecks;

public final class OnboardingNeoSignViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static OnboardingNeoSignViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkProvided(OnboardingNeoSignViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class is initialized on first use in create(), which gives one shared factory
     * instance without explicit locking.
     */
    static final class InstanceHolder {
        private static final OnboardingNeoSignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingNeoSignViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
