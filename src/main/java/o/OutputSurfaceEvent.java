/*
 * Holds an event code and its output surface as an immutable pair with value-based equality.
 * Because the constructor rejects a null surface, equals and hashCode can call the surface's
 * methods without a null check.
 */
package o;

final class OutputSurfaceEvent extends OutputSurface.Event {
    private final int eventCode;
    private final OutputSurface surfaceOutput;

    OutputSurfaceEvent(int code, OutputSurface surfaceOutput) {
        if (surfaceOutput == null) {
            throw new NullPointerException("Null surfaceOutput");
        }
        this.eventCode = code;
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public String toString() {
        return "Event{eventCode=" + eventCode + ", surfaceOutput=" + surfaceOutput + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any OutputSurface.Event is accepted, not only this class, and it is compared through its
        // getters.
        if (!(o instanceof OutputSurface.Event)) {
            return false;
        }
        OutputSurface.Event event = (OutputSurface.Event) o;
        // The codes are compared as ints, while the surfaces are compared with equals rather than
        // by identity.
        return this.eventCode == event.getEventCode() && this.surfaceOutput.equals(event.getSurfaceOutput());
    }

    @Override
    public int hashCode() {
        // The code is XORed with 1000003, multiplied by it, then XORed with the surface hash, so
        // equal code and surface always give equal hashes.
        return ((eventCode ^ 1000003) * 1000003) ^ surfaceOutput.hashCode();
    }

    @Override
    public OutputSurface getSurfaceOutput() {
        return surfaceOutput;
    }

    @Override
    public int getEventCode() {
        return eventCode;
    }
}
