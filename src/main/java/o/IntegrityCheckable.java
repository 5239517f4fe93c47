/*
 * Marker interface that inherits IntegrityCheckBase and declares no members of its own.
 */
package o;

public interface IntegrityCheckable extends IntegrityCheckBase {
}
