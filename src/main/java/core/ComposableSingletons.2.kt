package core

import androidx.compose.runtime.Composer

object ComposableSingletons {
    @JvmField
    var composableLambda: (Composer, Int) -> Unit = ComposableLambdaFactory
        .createInstance(2009572858, false, EmptyComposableLambda) as (Composer, Int) -> Unit

    fun getComposableLambda(): (Composer, Int) -> Unit {
        return composableLambda
    }
}
