package app

import androidx.compose.runtime.Composer

public object ComposableLambdaHolder {

    @JvmField
    public var composableLambda: Function3<Boolean, Composer, Int, Unit> = ComposableLambdas.create(65512151, false, TracedContentLambda.instance) as Function3<Boolean, Composer, Int, Unit>

    public fun content(): Function3<Boolean, Composer, Int, Unit> = composableLambda
}
