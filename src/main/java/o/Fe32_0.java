package o;

/** The value that o/Listener.java's callback takes. No caller reads a member of it. */
public interface Fe32_0 {
}
