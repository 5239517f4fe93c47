/*
 * Builds a StateRegistry from this entry through StateRegistry.Builder.
 */
package o

public fun RegistrySource.Scope.Entry.viewSavedStateRegistry(): StateRegistry {
    return StateRegistry
        .Builder()
        .entry(this)
        .build()
}
