package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

import core.NavRoute;

/**
 * The onboarding can not go on from the current step: the flow goes back to {@link #retryStep()}.
 */
public final class OnboardingRetryStepException extends ErrorException {
    private final NavRoute retryStep;

    public OnboardingRetryStepException(NavRoute retryStep) {
        super((byte) 0);
        this.retryStep = retryStep;
    }

    public NavRoute retryStep() {
        return retryStep;
    }
}
