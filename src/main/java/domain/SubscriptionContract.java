/*
 * Marks the subscription step as an onboarding screen contract and declares no members of its own.
 */
package domain;

public interface SubscriptionContract extends OnboardingScreenContract {
}
