package o;

public interface CameraResolutionProviderCompanion {
    /**
     * Returns this same interface type, so it can be chained before the no-argument
     * IconCompatParcelizer().
     */
    CameraResolutionProviderCompanion IconCompatParcelizer(accessgetOverlayViewp reads);

    onHideLoading IconCompatParcelizer();
}
