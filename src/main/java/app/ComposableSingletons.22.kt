package app

import androidx.compose.runtime.Composer

internal object ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    val emptyContent: (Composer, Int) -> Unit =
        ComposableLambdas.create(850732328, false, EmptyContentLambda) as (Composer, Int) -> Unit
}
