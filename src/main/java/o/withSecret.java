package o;

/**
 * The value that MemoryCallback receives; the callback reads no member of it.
 */
public interface withSecret {
}
