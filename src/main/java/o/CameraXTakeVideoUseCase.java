/*
 * Static initialization runs each component's init, loads SDK configuration, then configures
 * everything through initLegacy. A GeneralSecurityException there becomes an
 * ExceptionInInitializerError, so the class fails to load.
 */
package o;

import java.security.GeneralSecurityException;

public final class CameraXTakeVideoUseCase {

  static {
    new RecordingAccess().init();
    new LambdaDispatcher().init();
    new BitmapFitCenter().init();
    new CameraFactoryImpl().init();
    new CopyDefaults().init();
    new ImageCaptureConfigHelper().init();
    new ImageAnalyzer().init();
    new ScaleTypeConfig().init();
    SdkConfigFactory.load();
    try {
      initLegacy();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  @Deprecated
  public static void initLegacy() throws GeneralSecurityException {
    // Delegates unchanged to configure.
    configure();
  }

  public static void configure() throws GeneralSecurityException {
    RecordingValidityAccess.load();
    DocumentDetectionExperiment.load();
    RecordingAccess.configure();
    LambdaDispatcher.configure();
    // When PreviewScaleType reports enabled, the remaining six configure calls are skipped.
    if (PreviewScaleType.isEnabled()) {
      return;
    }

    CameraFactoryImpl.configure();
    BitmapFitCenter.configure();
    ImageAnalyzer.configure();
    CopyDefaults.configure();
    ImageCaptureConfigHelper.configure();
    ScaleTypeConfig.configure();
  }
}
