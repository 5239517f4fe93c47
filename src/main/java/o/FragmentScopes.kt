package o

import androidx.fragment.app.Fragment
import kotlin.Lazy
import org.koin.androidx.scope.fragmentScope

/** Scopes bound to a fragment's lifecycle. */
object FragmentScopes {
    /** The fragment's own scope (linked to its activity's scope), created on first use. */
    @JvmStatic
    fun lazyScope(fragment: Fragment): Lazy<DependencyScope> = fragment.fragmentScope()
}
