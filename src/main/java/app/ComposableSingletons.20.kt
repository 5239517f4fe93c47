package app

import androidx.compose.runtime.Composer

object ComposableSingletons {
    @JvmField
    var lambda1: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.create(-839046029, false, TraceEventLambda) as Function3<Boolean, Composer, Int, Unit>

    fun getLambda1(): Function3<Boolean, Composer, Int, Unit> = lambda1
}
