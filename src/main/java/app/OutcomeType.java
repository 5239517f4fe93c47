package app;

/** The outcomes of {@link StateModelTypes} stand on this type. */
public interface OutcomeType {
}
