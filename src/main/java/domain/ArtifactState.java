package domain;

/** The state of an artifact of an upload; UploadedArtifact is the state of one that was uploaded. */
public abstract class ArtifactState {
}
