/*
 * Single shared zero-argument callback that does nothing when invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal object EnsureViewModelStoreLambda: Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {

    }
}
