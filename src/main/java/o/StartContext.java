package o;

/** What a {@link Startable} is bound to (o/Startable.java). No caller reads a member of it. */
public interface StartContext {
}
