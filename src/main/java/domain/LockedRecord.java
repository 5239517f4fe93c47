/*
 * Read-only interface for a versioned record with an untyped payload and integer flags.
 */
package domain;

public interface LockedRecord {
    int getId();
    int getVersion();
    Object getPayload();
    int getFlags();
}
