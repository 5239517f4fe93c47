/*
 * Exposes two lambdas, each built once by LambdaFactory.create from an integer key, false and a
 * singleton, then cast to its function type.
 */
package ui

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
object ActivityContent {

    val contentLambda: (Composer, Int) -> Unit = LambdaFactory.create(
        506356984,
        false,
        ContentLambda
    ) as (Composer, Int) -> Unit

    val bodyLambda: (Boolean, Composer, Int) -> Unit = LambdaFactory.create(
        -53341260,
        false,
        BooleanContentLambda
    ) as (Boolean, Composer, Int) -> Unit

}
