/*
 * Provides a shared zero-argument function object whose invocation does nothing and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

object ActivityLambdaC : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        return
    }
}
