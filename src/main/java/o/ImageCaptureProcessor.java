/*
 * A shared processor that extends the base capture configuration with image-capture options. After
 * the superclass applies its settings, it builds a CameraOptions set, lets the CaptureModeApplier
 * fill it when the config has a mode, and adds that set to the builder.
 */
package o;

final class ImageCaptureProcessor extends CaptureConfigProcessor {
    static final ImageCaptureProcessor INSTANCE = new ImageCaptureProcessor(new CaptureModeApplier());
    private final CaptureModeApplier delegate;

    private ImageCaptureProcessor(CaptureModeApplier applier) {
        this.delegate = applier;
    }

    @Override
    public void applyOptions(UseCaseOptions<?> config, CaptureSettings.Builder builder) {
        // The superclass runs before the type check, so a config that is not an ImageCaptureConfig
        // still gets its base options added before the exception is thrown.
        super.applyOptions(config, builder);
        if (config instanceof ImageCaptureConfig) {
            ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) config;
            CameraOptions.OptionsBuilder optionsBuilder = new CameraOptions.OptionsBuilder();
            if (imageCaptureConfig.hasMode()) {
                this.delegate.apply(imageCaptureConfig.getMode(), optionsBuilder);
            }
            // The set is added even when no mode is present, and then it carries nothing from the
            // applier.
            builder.addOptions(optionsBuilder.toOptions());
            return;
        }
        throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
}
