package o;

/** A reset block of a {@link HorizontalStyle}. No caller reads a member of it. */
public interface ResetBlock {
}
