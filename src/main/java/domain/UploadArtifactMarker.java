package domain;

/** Marks the constructor of {@link UploadArtifact} that only {@link UploadArtifactBuilder} calls; never instantiated. */
final class UploadArtifactMarker {
    private UploadArtifactMarker() {
    }
}
