package app;

/** A key string that a decode class of this package builds; {@link #key()} gives it. */
public abstract class KeyHolder {
    public abstract String key();
}
