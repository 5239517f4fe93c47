/*
 * Copies two provider-supplied dependencies into a CommonApp's fields. injectMembers takes one
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly. The auth manager is set before the repo guardian. The static setters can also be
 * called alone to set a single field without going through the providers.
 */
package o;

import shared.RepoGuardian;

import shared.FieldInjector;

import ro.fenbeto.commons.CommonApp;

public final class AppFieldSetter implements FieldInjector<CommonApp> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RepoGuardian> repoGuardianProvider;

    public AppFieldSetter(CapturePresenterstartDocumentVideoRecordingTimer6<Object> authManagerProvider,
            CapturePresenterstartDocumentVideoRecordingTimer6<RepoGuardian> repoGuardianProvider) {
        this.authManagerProvider = authManagerProvider;
        this.repoGuardianProvider = repoGuardianProvider;
    }

    @Override
    public void injectMembers(CommonApp instance) {
        setAuthManager(instance, authManagerProvider.get());
        setRepoGuardian(instance, repoGuardianProvider.get());
    }

    /**
     * This is static so it needs no injector instance, and it has no null check, so a null value
     * is stored as given.
     */
    public static void setAuthManager(CommonApp commonApp, Object field) {
        commonApp.authManager = field;
    }

    public static void setRepoGuardian(CommonApp commonApp, RepoGuardian field) {
        commonApp.repoGuardian = field;
    }
}
