/*
 * Names the consent step as an onboarding step contract that adds no extra members.
 */
package domain;

public interface ConsentContract extends OnboardingStepContract {
}
