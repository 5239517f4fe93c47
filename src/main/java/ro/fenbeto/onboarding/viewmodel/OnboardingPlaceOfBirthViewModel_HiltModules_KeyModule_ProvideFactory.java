/*
 * Supplies a String through a provider-style get() backed by one shared instance; get() delegates
 * to the static provide(), which takes the string from the nested KeyModule.provide() and returns
 * the result of passing it to a one-argument static call.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OnboardingPlaceOfBirthViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
    @Override
    public String get() {
        return provide();
    }

    public static OnboardingPlaceOfBirthViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return OnboardingPlaceOfBirthViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OnboardingPlaceOfBirthViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The single instance is created only when create() first touches this holder, because the JVM
     * initializes a nested class lazily on first use.
     */
    static final class InstanceHolder {
        private static final OnboardingPlaceOfBirthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingPlaceOfBirthViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
