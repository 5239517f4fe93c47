/*
 * Exposes KeyModule's decoded string through the factory interface breakIfDocTypeMissing, passing
 * it through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer first. One shared
 * instance is handed out, and each get() call runs the full decode again.
 */
package ro.fenbeto.onboarding.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class OnboardingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class is loaded only on first use, which delays creating the single instance
     * until then.
     */
    public static OnboardingInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Decodes through KeyModule.provide each time, so the work and its static counters run
        // once per call.
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(OnboardingInfoViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final OnboardingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
