package app;

/** A text that a decode class of this package builds; {@link #text()} gives it. */
public abstract class TextSource {
    public abstract String text();
}
