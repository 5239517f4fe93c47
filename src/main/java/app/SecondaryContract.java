package app;

/** The secondary models of {@link SealedModels} stand on this type. */
public interface SecondaryContract {
}
