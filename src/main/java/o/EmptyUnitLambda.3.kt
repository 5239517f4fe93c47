package o

import kotlin.jvm.internal.Lambda

internal object EmptyUnitLambda : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = Unit
}
