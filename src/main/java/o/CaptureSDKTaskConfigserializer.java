package o;

/** The task config serializer that CaptureSDKTaskConfigCaptureModuleserializer is configured with; its callers only pass it on. */
public interface CaptureSDKTaskConfigserializer {
}
