package app;

/** The font that a FontHolder holds. Declares no members: {@link FontHolder} calls none. */
public interface TextFont {
}
