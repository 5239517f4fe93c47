package o;

public interface breakIfDocTypeMissing<T> extends CapturePresenterstartDocumentVideoRecordingTimer6<T> {
}
