package o

/** A component that owns a dependency scope. */
interface ScopeComponent {
    fun scope(): DependencyScope
}
