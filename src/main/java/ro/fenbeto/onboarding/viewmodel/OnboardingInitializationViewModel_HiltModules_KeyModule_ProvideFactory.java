/*
 * Exposes the String built by the KeyModule's static provide method as a ValueFactory, with one
 * shared instance kept in a nested holder class. Both get and the static provide go through the
 * same checkNotNullFromProvides call.
 */
package ro.fenbeto.onboarding.viewmodel;

import common.ProvisionChecks;
import common.ValueFactory;

public final class OnboardingInitializationViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {

    @Override
    public String get() {
        return provide();
    }

    public static OnboardingInitializationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkNotNullFromProvides(OnboardingInitializationViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final OnboardingInitializationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingInitializationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
