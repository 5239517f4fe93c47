/*
 * Zero-argument Kotlin lambda singleton whose invoke deliberately does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object HandleToolbarStateNoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
