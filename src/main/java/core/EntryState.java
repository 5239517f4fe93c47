/*
 * Holds the mutable state of one entry: its type, comparator and three nullable Boolean flags.
 * Every field can be read and replaced through its own getter and setter, and the no-argument
 * constructors leave all fields null.
 */
package core;

public final class EntryState {
    private EntryType type;
    private Boolean visible;
    private Boolean enabled;
    private Boolean locked;
    private EntryComparator comparator;

    /**
     * The three Boolean parameters fill visible, enabled and locked in that order, and any of them
     * may be null.
     */
    public EntryState(EntryType entryType, Boolean bool, Boolean bool2, Boolean bool3, EntryComparator entryComparator) {
        this.type = entryType;
        this.visible = bool;
        this.enabled = bool2;
        this.locked = bool3;
        this.comparator = entryComparator;
    }

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
    }

    public final void setType(EntryType entryType) {
        this.type = entryType;
    }

    public final void setVisible(Boolean bool) {
        this.visible = bool;
    }

    public final void setComparator(EntryComparator entryComparator) {
        this.comparator = entryComparator;
    }

    public final void setLocked(Boolean bool) {
        this.locked = bool;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final EntryType getType() {
        return this.type;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final EntryComparator getComparator() {
        return this.comparator;
    }

    public final Boolean getLocked() {
        return this.locked;
    }

    /**
     * Whatever byte is passed, this delegates to the five-argument constructor with null for all
     * five fields.
     */
    public EntryState(byte b) {
        this(null, null, null, null, null);
    }

    public EntryState() {
        this((byte) 0);
    }
}
