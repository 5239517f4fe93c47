package o;

/** The injection provider (javax.inject.Provider) under the name the generated factories use. */
public interface CapturePresenterstartDocumentVideoRecordingTimer6<T> extends javax.inject.Provider<T> {
}
