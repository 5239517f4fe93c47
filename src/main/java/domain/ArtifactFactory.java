package domain;

/** The factory that an {@link UploadArtifact} names for building its artifact. */
public interface ArtifactFactory {
}
