package internal;

/** A text that a decode class of this package builds; {@link #write()} gives it. */
public abstract class TextProvider {
    public abstract String write();
}
