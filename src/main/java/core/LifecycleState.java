/*
 * Pairs a lifecycle manager with an optional plugin as an immutable value. A shared EMPTY instance
 * holds neither and is reached through companion.getEmpty(). Lookups and the enabled check go
 * through the plugin and fall back to null or false when it is absent. copy and copy$default build
 * new instances rather than changing this one.
 */
package core;

public final class LifecycleState {
    public static final Companion companion = new Companion((byte) 0);
    private static final LifecycleState EMPTY = new LifecycleState(null, null);
    private final LifecyclePlugin owner;
    private final ArchLifecycleManager manager;

    public LifecycleState(ArchLifecycleManager archLifecycleManager, LifecyclePlugin lifecyclePlugin) {
        this.manager = archLifecycleManager;
        this.owner = lifecyclePlugin;
    }

    public PluginEntry lookup(int mlTaskAction, int childTag) {
        LifecyclePlugin lifecyclePlugin = this.owner;
        return lifecyclePlugin != null ? lifecyclePlugin.getEntry(mlTaskAction, childTag) : null;
    }

    public boolean isEnabled() {
        LifecyclePlugin lifecyclePlugin = this.owner;
        // The null check comes first, so getInfo is never called on a missing plugin. A plugin
        // whose status equals none, or one that is not active, also yields false.
        return (lifecyclePlugin == null || PluginStatus.equalsValue(lifecyclePlugin.getInfo().getStatus(), PluginStatus.Companion.getNone()) || !lifecyclePlugin.isActive()) ? false : true;
    }

    // Bit 0 of the mask keeps the current manager, bit 1 the current plugin.
    public static LifecycleState copy$default(LifecycleState other, ArchLifecycleManager manager, LifecyclePlugin lifecyclePlugin, int mask) {
        // For example, mask 1 keeps other's manager but uses the passed plugin, and mask 3 keeps
        // both, giving a new instance with the same contents as other.
        if ((mask & 1) != 0) {
            manager = other.manager;
        }
        if ((mask & 2) != 0) {
            lifecyclePlugin = other.owner;
        }
        return other.copy(manager, lifecyclePlugin);
    }

    /**
     * The arguments come in the same order as the constructor's: manager first, then plugin.
     */
    public final LifecycleState copy(ArchLifecycleManager archLifecycleManager, LifecyclePlugin lifecyclePlugin) {
        return new LifecycleState(archLifecycleManager, lifecyclePlugin);
    }

    public final LifecyclePlugin getOwner() {
        return this.owner;
    }

    public final ArchLifecycleManager getManager() {
        return this.manager;
    }

    public static final LifecycleState access$getEMPTY$cp() {
        return EMPTY;
    }

    public static final class Companion {
        private Companion() {
        }

        public final LifecycleState getEmpty() {
            return LifecycleState.access$getEMPTY$cp();
        }

        public Companion(byte b) {
            this();
        }
    }
}
