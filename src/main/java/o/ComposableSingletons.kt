/*
 * Holds one untracked composable lambda, created at initialization under key -1747581004 around
 * EmptyContentLambda.INSTANCE and returned by content().
 */
package o

import androidx.compose.runtime.Composer

public object ComposableSingletons {
    @JvmField
    public var contentLambda: Function2<Composer, Int, Unit> = ComposableLambdaFactory.composableLambdaInstance(-1747581004, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    public final fun content(): Function2<Composer, Int, Unit> {
        return contentLambda
    }
}
