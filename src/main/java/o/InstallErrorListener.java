/*
 * Subclass of InstallStateUpdatedListener built from appUpdateType.read; next returns the
 * viewModels field of write().
 */
package o;

final class InstallErrorListener extends InstallStateUpdatedListener {
    InstallErrorListener(AppUpdateType appUpdateType) {
        super(appUpdateType.read);
    }

    @Override
    public final Object next() {
        return write().viewModels;
    }
}
