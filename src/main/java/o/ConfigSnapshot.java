package o;

/**
 * Immutable snapshot of the values held by a {@link ConfigSnapshotSource}.
 *
 * @see ConfigSnapshotSource
 */
public final class ConfigSnapshot {

    /**
     * Count value. May be null.
     */
    private final Long count;

    /**
     * Optional label.
     */
    private final TextUtils label;

    private final Boolean flagA;

    private final Boolean flagB;

    private final Boolean flagC;

    /**
     * Snapshots the current state of the given {@link ConfigSnapshotSource}.
     *
     * @param config  the source to read from
     * @param ignored unused marker parameter
     */
    ConfigSnapshot(ConfigSnapshotSource config, ConfigSnapshotMarker ignored) {
        // All five values are read here once; the getters never consult the source again.
        this.count = ConfigSnapshotSource.countOf(config);
        this.label = ConfigSnapshotSource.labelOf(config);
        this.flagA = ConfigSnapshotSource.flagAOf(config);
        this.flagB = ConfigSnapshotSource.flagBOf(config);
        this.flagC = ConfigSnapshotSource.flagCOf(config);
    }

    /** @return the count, may be null */
    public final Long getCount() {
        return this.count;
    }

    /** @return the first flag, may be null */
    public final Boolean getFlagA() {
        return this.flagA;
    }

    /** @return the third flag, may be null */
    public final Boolean getFlagC() {
        return this.flagC;
    }

    /** @return the second flag, may be null */
    public final Boolean getFlagB() {
        return this.flagB;
    }

    /** @return the optional label, may be null */
    public final TextUtils getLabel() {
        return this.label;
    }
}
