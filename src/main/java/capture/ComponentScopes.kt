/*
 * Picks a component's dependency scope: its own current or held scope first, otherwise a
 * registry's root scope.
 */
@file:JvmName("ComponentScopes")

package capture

import android.content.ComponentCallbacks

fun ComponentCallbacks.resolveScope(): DependencyScope = when {
  this is ScopeHolder -> currentScope
  this is ScopedComponent -> scope
  this is ContainerComponent -> getKoin().registry().rootScope()
  else -> ContainerHolder.current.container().registry().rootScope()
}
