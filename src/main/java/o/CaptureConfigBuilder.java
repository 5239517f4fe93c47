/*
 * Collects an upload artifact, upload result, storage injector, timer and listener through chained
 * setters that each return the same builder. build() then passes the builder to a new
 * MotionNoFaceDetectedFragmentCompanion. The static accessors give other classes in package o read
 * access to the collected fields. No setter is required, so any field left unset is read as null.
 */
package o;

import domain.UploadArtifact;
import domain.UploadResult;

public final class CaptureConfigBuilder {
  private UploadArtifact artifact;
  private UploadResult result;
  private StorageInjector storage;
  private AvcTimer timer;
  private CaptureListener listener;

  public CaptureConfigBuilder setArtifact(UploadArtifact artifact) {
    this.artifact = artifact;
    return this;
  }

  public CaptureConfigBuilder setResult(UploadResult result) {
    this.result = result;
    return this;
  }

  public CaptureConfigBuilder setStorage(StorageInjector storage) {
    this.storage = storage;
    return this;
  }

  public CaptureConfigBuilder setListener(CaptureListener listener) {
    this.listener = listener;
    return this;
  }

  public CaptureConfigBuilder setTimer(AvcTimer timer) {
    this.timer = timer;
    return this;
  }

  public MotionNoFaceDetectedFragmentCompanion build() {
    // The builder itself goes in as the first argument, with null as the second.
    return new MotionNoFaceDetectedFragmentCompanion(this, null);
  }

  static UploadArtifact getArtifact(CaptureConfigBuilder builder) {
    return builder.artifact;
  }

  static UploadResult getResult(CaptureConfigBuilder builder) {
    return builder.result;
  }

  static StorageInjector getStorage(CaptureConfigBuilder builder) {
    return builder.storage;
  }

  static CaptureListener getListener(CaptureConfigBuilder builder) {
    return builder.listener;
  }

  static AvcTimer getTimer(CaptureConfigBuilder builder) {
    return builder.timer;
  }
}
