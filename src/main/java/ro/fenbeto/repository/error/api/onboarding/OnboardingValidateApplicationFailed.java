package ro.fenbeto.repository.error.api.onboarding;

import ro.fenbeto.repository.error.base.ApiErrorException;

/** The server's error of that name, mapped from its error code. */
public final class OnboardingValidateApplicationFailed extends ApiErrorException {
    public OnboardingValidateApplicationFailed() {
        super((byte) 0);
    }
}
