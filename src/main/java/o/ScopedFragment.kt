/*
 * Base fragment exposing a dependency scope that FragmentScopes creates lazily for it, and forcing
 * that scope to be built once the view exists.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.Lazy

abstract class ScopedFragment(contentLayoutId: Int) : Fragment(0),
    ScopeComponent {
    /**
     * Nothing is built until the first scope() call reads the lazy value.
     */
    private val challengeLazy: Lazy<*> =
        FragmentScopes.lazyScope(this)

    constructor() : this(0)

    override fun scope(): DependencyScope {
        return challengeLazy.value as DependencyScope
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Calling scope() here builds the lazy scope as soon as the view is created.
        if (scope() == null) {
            throw IllegalStateException("Required value was null.")
        }
    }
}
