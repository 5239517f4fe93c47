/*
 * Its default getViewData builds a new NaccacheSternKeyGenerationParameters through createViewData
 * on every call, so callers never share one instance.
 */
package o;

public interface KeyParameter extends _ro_fenbeto_onboarding_it_viewmodel_OnboardingForeignCountryAddressViewModel_HiltModules_KeyModule<NaccacheSternKeyGenerationParameters> {
    default NaccacheSternKeyGenerationParameters createViewData() {
        return new NaccacheSternKeyGenerationParameters();
    }

    @Override
    default NaccacheSternKeyGenerationParameters getViewData() {
        return createViewData();
    }
}
