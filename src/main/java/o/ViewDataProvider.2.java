package o;

public interface ViewDataProvider extends ViewDataOwner {
    @Override
    default Object getViewData() {
        return createModule();
    }

    default _ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule createModule() {
        return new _ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule((byte) 0);
    }
}
