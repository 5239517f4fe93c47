package app;

/** The states of {@link StateModelTypes} stand on this type. */
public interface StateType {
}
