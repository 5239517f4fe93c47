/*
 * Acts as an instance factory for SettingsUseCase. get forwards to provideInstance, which reads
 * the module and repository provider fields and then throws a NullPointerException. The static
 * provide method builds the use case from a given module and repository and passes it through
 * ProvisionChecks.checkNotNull before returning it.
 */
package o;

import shared.DependencyProvider;

import shared.ProvisionChecks;

import ro.fenbeto.settings.di.module.SettingsUseCaseModule;

public final class LivenessFlowProvider implements InstanceFactory<SettingsUseCase> {

    private SettingsUseCaseModule module;
    private DependencyProvider<SettingsRepository> provider;

    @Override
    public SettingsUseCase get() {
        return this.provideInstance();
    }

    public SettingsUseCase provideInstance() {
        SettingsUseCaseModule module = this.module;
        DependencyProvider<SettingsRepository> provider = this.provider;
        // The dependencies are never assigned, so no instance can be created here.
        throw new NullPointerException();
    }

    public static SettingsUseCase provide(SettingsUseCaseModule settingsUseCaseModule, SettingsRepository repository) {
        return ProvisionChecks.checkNotNull(settingsUseCaseModule.provideSettingsUseCase(repository));
    }
}
