package ro.fenbeto.repository.error.api.onboarding;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class OnboardingProcessCountryOfBirthNotAllowed extends ApiErrorException {
    public OnboardingProcessCountryOfBirthNotAllowed() {
        super((byte) 0);
    }
}
