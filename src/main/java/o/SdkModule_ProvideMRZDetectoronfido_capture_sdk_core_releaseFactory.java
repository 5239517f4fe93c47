package o;

/**
 * An empty final class that declares no fields, methods or constructors.
 */
public final class SdkModule_ProvideMRZDetectoronfido_capture_sdk_core_releaseFactory {
}
