package app;

/** The steps of {@link StepStates} stand on this type. */
public interface StepMarker {
}
