package o;

/** An update block of a {@link HorizontalStyle}. No caller reads a member of it. */
public interface UpdateBlock {
}
