package o;

/** Holds the {@link Callback} type that FrameSamplerCompanion, PreviewSampler2 implement; no member of it is read in this app. */
public final class SamplerEvents {
    private SamplerEvents() {
    }

    public interface Callback {
    }
}
