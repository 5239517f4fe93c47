package o;

/** Provides an object on request. */
public interface ObjectProvider {
    Object provide();
}
