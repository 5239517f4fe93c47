/*
 * Supplies NotificationsUseCase for injection: the static provide asks the module to build a use
 * case from a repository and passes the result through ProvidesChecks.checkNotNull, while get
 * delegates to create.
 */
package app;

import ro.fenbeto.notification.di.module.NotificationsUseCaseModule;

public final class ProvideNotificationsUseCaseFactory implements ProviderFactory<NotificationsUseCase> {
	private NotificationsUseCaseModule module;
	private InstanceProvider<NotificationsRepository> repositoryProvider;

	@Override
	public NotificationsUseCase get() {
		return create();
	}

	public NotificationsUseCase create() {
		NotificationsUseCaseModule currentModule = module;
		InstanceProvider<NotificationsRepository> currentProvider = repositoryProvider;
		throw new NullPointerException();
	}

	public static NotificationsUseCase provide(NotificationsUseCaseModule notificationsUseCaseModule, NotificationsRepository repository) {
		return ProvidesChecks.checkNotNull(notificationsUseCaseModule.provideNotificationsUseCase(repository));
	}
}
