package domain;

/** Marks the constructor of {@link UploadResult} that only {@link UploadResultBuilder} calls; never instantiated. */
final class UploadResultMarker {
    private UploadResultMarker() {
    }
}
