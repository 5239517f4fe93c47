/*
 * Exposes one composable lambda built by ComposableLambdaFactory from ComposableHolderLambda under
 * a fixed key.
 */
package domain

import androidx.compose.runtime.Composer

object ComposableHolder {
    val lambda: (Composer, Int) -> Unit = ComposableLambdaFactory.create(
        1220408139,
        false,
        ComposableHolderLambda
    ) as (Composer, Int) -> Unit
}
