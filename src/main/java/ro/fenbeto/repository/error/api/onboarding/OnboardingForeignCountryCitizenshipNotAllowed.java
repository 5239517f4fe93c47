package ro.fenbeto.repository.error.api.onboarding;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class OnboardingForeignCountryCitizenshipNotAllowed extends ApiErrorException {
    public OnboardingForeignCountryCitizenshipNotAllowed() {
        super((byte) 0);
    }
}
