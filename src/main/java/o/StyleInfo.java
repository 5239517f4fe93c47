package o;

/** The end info of a {@link HorizontalStyle}. No caller reads a member of it. */
public interface StyleInfo {
}
