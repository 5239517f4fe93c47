/*
 * Declares four boolean status checks: enabled, active, ready and valid.
 */
package o;

public interface NetworkType {
    boolean isEnabled();

    boolean isActive();

    boolean isReady();

    boolean isValid();
}
