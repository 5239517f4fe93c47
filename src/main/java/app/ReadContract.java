package app;

/** The read states of {@link StateTypes} stand on this type. */
public interface ReadContract {
}
