/*
 * A singleton function object with no arguments whose invoke does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NoOpLambda1 : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {}
}
