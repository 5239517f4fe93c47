package capture

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.KoinContext
import org.koin.core.registry.ScopeRegistry
import org.koin.mp.KoinPlatformTools

/** Koin's dependency scope. */
typealias DependencyScope = o.DependencyScope

/** An Android component (activity, fragment, service) that owns its own Koin scope. */
typealias ScopeHolder = org.koin.android.scope.AndroidScopeComponent

/** The scope this Android component owns. */
val ScopeHolder.currentScope: DependencyScope
    get() = scope

/** A Koin component bound to a scope of its own. */
typealias ScopedComponent = org.koin.core.component.KoinScopeComponent

/** A component that reaches the Koin container. */
typealias ContainerComponent = org.koin.core.component.KoinComponent

/** The registry of the scopes this container holds. */
@OptIn(KoinInternalApi::class)
fun Koin.registry(): ScopeRegistry = scopeRegistry

/** The container's root scope. */
@OptIn(KoinInternalApi::class)
fun ScopeRegistry.rootScope(): DependencyScope = rootScope

/** The process-wide Koin context. */
object ContainerHolder {
    val current: KoinContext
        get() = KoinPlatformTools.defaultContext()
}

/** The started Koin container of this context (throws when Koin was not started). */
fun KoinContext.container(): Koin = get()
