/*
 * Builds Scope instances by forwarding to ScopeBuilder.create. The four-argument form fills in
 * empty entry-hook and exit-hook lists.
 */
package app;

public final class ScopeFactories {
    public static Scope create(String name, ScopeSettings settings, TaskExecutor executor, ScopeCallbacks.Listener listener) {
        // Passes empty hook lists, so the scope is built with no entry or exit hooks.
        return create(name, settings, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), executor, listener);
    }

    public static final Scope create(String name, ScopeSettings settings, java.util.List<Definitions.Entry<EntryHook>> entryHooks, java.util.List<Definitions.Entry<ExitHook>> exitHooks, TaskExecutor executor, ScopeCallbacks.Listener listener) {
        return ScopeBuilder.create(name, settings, entryHooks, exitHooks, executor, listener);
    }
}
