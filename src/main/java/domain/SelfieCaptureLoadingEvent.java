package domain;

/** The event that domain/ForceRetryListener.java hands on; its one caller reads no member of it. */
public interface SelfieCaptureLoadingEvent {
}
