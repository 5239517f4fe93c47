/*
 * Builds scopes keyed by the component's scopeId. The activity variant looks up an existing scope.
 * The callbacks variant creates a new scope and registers a callback whose handler casts the owner
 * to ScopedComponent. That variant then ties the scope to the owner's lifecycle, so destroying the
 * owner dispatches a call with the scope.
 */
package o

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

public fun ComponentActivity.createChallenge(): ComponentScope {
    return this.resolveKoin().getScope(this.scopeId())
}

public fun ComponentCallbacks.createChallengeFor(owner: LifecycleOwner): ComponentScope {
    val koin = resolveKoin()
    val get = this.scopeId()
    // The scope is created with this component's id and qualifier, and this component is passed as
    // its source.
    val challenge = koin.createScope(get, scopeQualifier(), this)
    val app = object : LivenessChallengeViewModel {
        override fun handleScope(scope: ComponentScope) {
            // The owner must be a ScopedComponent; the cast fails otherwise.
            owner as ScopedComponent
        }
    }
    challenge.registerCallback(app)
    // The observer is added before the scope is returned, so the scope's destroy handling is wired
    // up from the start.
    owner.attachChallenge(challenge)
    return challenge
}

public fun LifecycleOwner.attachChallenge(challenge: ComponentScope) {
    lifecycle.addObserver(object : Trackers {
        override fun onDestroy(lifecycleOwner: LifecycleOwner) {
            // The superclass handler runs first, and the dispatch with the scope follows it.
            super.onDestroy(lifecycleOwner)
            // Indirect call through the scope's dispatcher.
            ComponentScope.dispatch(
                arrayOf<Any?>(challenge), 1996516303, -1996516302, System.identityHashCode(challenge)
            )
        }
    })
}
