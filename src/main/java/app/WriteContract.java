package app;

/** The write states of {@link StateTypes} stand on this type. */
public interface WriteContract {
}
