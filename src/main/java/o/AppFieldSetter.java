package o;

import shared.RepoGuardian;

import shared.FieldInjector;

import ro.fenbeto.commons.CommonApp;

/**
 * Both setters store the value as given, null included, with no checks.
 */
public final class AppFieldSetter implements FieldInjector<CommonApp> {
    public static void setAuthManager(CommonApp commonApp, Object field) {
        commonApp.authManager = field;
    }

    public static void setRepoGuardian(CommonApp commonApp, RepoGuardian field) {
        commonApp.repoGuardian = field;
    }
}
