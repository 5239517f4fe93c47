package o;

import domain.ScreenViewDataBase;

/**
 * The view data of the phone number onboarding screen (HiltBaseActivity128/512 take a view model
 * over it), which holds no fields of its own.
 */
public final class _ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule extends ScreenViewDataBase {
    public _ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule(byte marker) {
        super(marker);
    }
}
