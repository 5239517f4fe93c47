package o

import app.ScopeHolder

import androidx.lifecycle.Lifecycle

fun Lifecycle.scopeFor(): LifecycleScope {
    // A thread that loses the race retries, so every caller returns the single published scope.
    while (true) {
        val current = internalScopeRef.get() as ScopeHolder?
        if (current != null) {
            return current
        }
        val created = ScopeHolder(this, baseContext() + mainDispatcher().immediate)
        // Only the thread that wins the race publishes and registers its scope.
        if (internalScopeRef.compareAndSet(null, created)) {
            created.register()
            return created
        }
    }
}
