package app;

/** The primary models of {@link SealedModels} stand on this type. */
public interface PrimaryContract {
}
