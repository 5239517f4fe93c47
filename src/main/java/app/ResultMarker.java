package app;

/** The results of {@link StepStates} and the states of {@link FlagStates} stand on this type. */
public interface ResultMarker {
}
