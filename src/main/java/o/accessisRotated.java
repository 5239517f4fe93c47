package o;

/** The base of {@link handleRecordingEvent}; no member of it is read in this app. */
public abstract class accessisRotated {
}
