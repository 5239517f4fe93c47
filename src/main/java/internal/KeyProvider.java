package internal;

/** A key string that a decode class of this package builds; {@link #write()} gives it. */
public abstract class KeyProvider {
    public abstract String write();
}
