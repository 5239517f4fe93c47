package o;

public interface breakIfDocTypeMissing extends CapturePresenterstartDocumentVideoRecordingTimer6 {
}
