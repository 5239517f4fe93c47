/*
 * Marks the address step as an onboarding screen contract and adds no members of its own.
 */
package domain;

public interface AddressContract extends OnboardingScreenContract {
}
