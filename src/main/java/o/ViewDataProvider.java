/*
 * Interface of default factories: getViewData returns the DefaultViewData that createQualifier
 * builds, and every factory creates a new object on each call, with no state kept between calls.
 */
package o;

public interface ViewDataProvider extends domain.ViewDataProvider {
    default DefaultViewData createQualifier() {
        return new DefaultViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createQualifier();
    }

    default _ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule createModule() {
        return new _ro_fenbeto_onboarding_viewmodel_OnboardingPhoneNumberViewModel_HiltModules_BindsModule((byte) 0);
    }

    default PKIStatusInfo createStatusInfo() {
        return new PKIStatusInfo();
    }
}
