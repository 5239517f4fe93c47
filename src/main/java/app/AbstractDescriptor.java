package app;

/** A descriptor whose content a decode class of this package builds; {@link #getContent()} gives it. */
public abstract class AbstractDescriptor {
    public abstract String getContent();
}
