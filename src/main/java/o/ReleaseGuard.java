package o;

final class ReleaseGuard {
    final ResourceHandle reference;

    // Releases the held resource once this guard is collected.
    @Override
    protected final void finalize() throws Throwable {
        ResourceHandle.release(ResourceHandle.release(this.reference));
        super.finalize();
    }

    /**
     * The icon size argument is not kept; only the handle is held.
     */
    ReleaseGuard(ResourceHandle resourceHandle, IconSizeDp iconSizeDp) {
        this.reference = resourceHandle;
    }
}
