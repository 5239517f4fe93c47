/*
 * Holds two Compose lambdas built once by ComposableLambdaFactory under fixed keys: one takes a
 * Boolean plus composer and change flags, the other only composer and flags, and each getter
 * returns its current field.
 */
package app

import androidx.compose.runtime.Composer

public object ComposableLambdaHolder {

    @JvmField
    public var composableLambda: Function3<Boolean, Composer, Int, Unit> = ComposableLambdaFactory.create(65512151, false, TracedContentLambda.instance) as Function3<Boolean, Composer, Int, Unit>

    public fun content(): Function3<Boolean, Composer, Int, Unit> = composableLambda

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
