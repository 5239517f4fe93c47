package domain;

/** The contract of an onboarding screen: the common type of the onboarding screens' contracts. */
public interface OnboardingScreenContract {
}
