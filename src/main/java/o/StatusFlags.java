/*
 * Interface exposing two boolean states, active and visible, for implementers to report.
 */
package o;

public interface StatusFlags {

    boolean isActive();

    boolean isVisible();

}
