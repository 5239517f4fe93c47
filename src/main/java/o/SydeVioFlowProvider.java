/*
 * Acts as an instance factory for DocumentSideUseCase: get forwards to provideInstance, which
 * reads the module and repository provider fields and throws a NullPointerException. The static
 * provide method instead builds the use case through the module's provideDocumentSideUseCase from
 * a repository and an InternalDocSide value. It passes the result through
 * ProvisionChecks.checkNotNull before returning it.
 */
package o;

import shared.DependencyProvider;

import shared.ProvisionChecks;

import ro.fenbeto.settings.di.module.SettingsUseCaseModule;

public final class SydeVioFlowProvider
    implements InstanceFactory<DocumentSideUseCase> {
  private SettingsUseCaseModule module;
  private DependencyProvider<SettingsRepository>
      provider;

  @Override
  public DocumentSideUseCase get() {
    return provideInstance();
  }

  public DocumentSideUseCase
      provideInstance() {
    SettingsUseCaseModule module = this.module;
    DependencyProvider<SettingsRepository> provider = this.provider;
    // The dependencies are never assigned, so no instance can be created here.
    throw new NullPointerException();
  }

  public static DocumentSideUseCase
      provide(
          SettingsUseCaseModule instance,
          SettingsRepository repository,
          InternalDocSide side) {
    return ProvisionChecks.checkNotNull(
        instance.provideDocumentSideUseCase(repository, side));
  }
}
