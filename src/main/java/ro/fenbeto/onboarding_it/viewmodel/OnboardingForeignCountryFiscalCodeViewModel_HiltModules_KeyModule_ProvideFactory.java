/*
 * Supplies KeyModule's string through a ValueProvider: get and the static provide both call
 * KeyModule.provide and pass its result through ProvisionChecks.requireProvided, and create hands
 * out one shared instance.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import common.ProvisionChecks;
import shared.ValueProvider;

public final class OnboardingForeignCountryFiscalCodeViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {
	@Override
	public String get() {
		// Each get runs KeyModule.provide, and so decode, again; the factory does not cache the
		// value.
		return provide();
	}

	public static OnboardingForeignCountryFiscalCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provide() {
		return ProvisionChecks.requireProvided(OnboardingForeignCountryFiscalCodeViewModel_HiltModules.KeyModule.provide());
	}

	/**
	 * The JVM creates INSTANCE when InstanceHolder is first used, which happens on the first call
	 * to create, and class initialization makes that creation happen only once.
	 */
	static final class InstanceHolder {
		private static final OnboardingForeignCountryFiscalCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryFiscalCodeViewModel_HiltModules_KeyModule_ProvideFactory();

		private InstanceHolder() {
		}
	}
}
