package domain;

/** The contract of a step of the onboarding flow: the common type of the steps' contracts. */
public interface OnboardingStepContract {
}
