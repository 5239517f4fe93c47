/*
 * Declares a mutable record made of paired accessors. Text values are title, label, hint,
 * description and name; boolean flags are enabled, confirmed, synced, active, visible, locked,
 * completed, pending and size known; integer values are retry count, count, level and state; there
 * is also a long timestamp. Alongside these are read-only index and validity queries, a keyed flag
 * setter paired with contains, and reset. Implementers decide what each value means.
 */
package o;

public interface DSTU7564DigestDSTU7564 {
    String getTitle();

    void setRetryCount(int count);

    void setTitle(String title);

    void setFlag(String key, boolean value);

    void setEnabled(boolean enabled);

    String getLabel();

    void setLabel(String label);

    void setConfirmed(boolean confirmed);

    long getTimestamp();

    void setSynced(boolean synced);

    boolean isEnabled();

    boolean isConfirmed();

    boolean isSynced();

    String getHint();

    int getRetryCount();

    boolean isSizeKnown();

    boolean isActive();

    int getCount();

    void setCount(int count);

    void setHint(String hint);

    void setActive(boolean active);

    String getDescription();

    void setLevel(int level);

    void setDescription(String description);

    void setSizeKnown(boolean sizeKnown);

    boolean isVisible();

    boolean isLocked();

    boolean isCompleted();

    void reset();

    boolean isPending();

    boolean isValid();

    int getLevel();

    void setTimestamp(long timestamp);

    void setVisible(boolean visible);

    boolean contains(String key);

    int getIndex();

    void setLocked(boolean locked);

    String getName();

    void setCompleted(boolean completed);

    int getState();

    void setState(int state);

    void setName(String name);

    void setPending(boolean pending);
}
