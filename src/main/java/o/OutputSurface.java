package o;

/**
 * A surface that a processing stage hands out to its consumer. The stage tells the consumer what
 * happens to the surface through {@link Event}s.
 */
public interface OutputSurface {

    /** One event about an {@link OutputSurface}: what happened (the event code) and to which surface. */
    abstract class Event {
        Event() {
        }

        /** The code of what happened to the surface. */
        public abstract int getEventCode();

        /** The surface the event is about. */
        public abstract OutputSurface getSurfaceOutput();
    }
}
