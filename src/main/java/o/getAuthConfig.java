package o;

/** A measurement switch that its implementation reads from a flag. */
public interface getAuthConfig {
    boolean write();
}
