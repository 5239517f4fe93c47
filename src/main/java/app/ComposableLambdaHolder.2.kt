package app

import androidx.compose.runtime.Composer

object ComposableLambdaHolder {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(
        -668702810,
        false,
        ComposableLambdaContent.INSTANCE
    ) as Function2<Composer, Int, Unit>

    fun contentLambda(): Function2<Composer, Int, Unit> {
        return content
    }
}
