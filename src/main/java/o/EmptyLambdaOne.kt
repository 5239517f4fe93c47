/*
 * Zero-argument lambda singleton whose invoke always returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

object EmptyLambdaOne : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }
}
