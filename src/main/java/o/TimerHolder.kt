/*
 * Shares one lazily created ConstraintTimer; elapsed runs on first value access.
 */
package o

import kotlin.Lazy

private val timer: Lazy<ConstraintTimer> = lazy {
    ConstraintTimer.elapsed()
}

internal fun lazyTimer(): Lazy<ConstraintTimer> {
    return timer
}
