/*
 * Wraps the KeyModule string as a ValueFactory: get() and the static provide() both call
 * KeyModule.provide() through NullChecks.requireProvided, and create() returns one shared
 * instance.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import shared.NullChecks;
import shared.ValueFactory;
public final class OnboardingForeignCountrySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static OnboardingForeignCountrySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return NullChecks.requireProvided(OnboardingForeignCountrySubscriptionViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The JVM creates INSTANCE once, on the holder's first use, with thread-safe class
     * initialisation.
     */
    static final class InstanceHolder {
        private static final OnboardingForeignCountrySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountrySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
