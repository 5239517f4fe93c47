/*
 * Names the document viewing step as an onboarding step contract that adds no extra members.
 */
package domain;

public interface ViewDocumentsContract extends OnboardingStepContract {
}
