package app;

/**
 * The drawing style of a {@link GuideLine}: the alignment that a guide line's label takes.
 */
public final class GuideLineStyle {
    private GuideLineStyle() {
    }

    /** The alignments of a guide line's label; a guide line starts with DEFAULT. */
    public enum Alignment {
        DEFAULT
    }
}
