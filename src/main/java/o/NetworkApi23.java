package o;

/** The network value that o/NetworkCallbackCompat.java wraps and o/NetworkApi21.kt reads. No caller reads a member of it. */
public interface NetworkApi23 {
}
