/*
 * Wraps the single AddCardIconContent instance once, under the key its trace events also use.
 */
package app

import androidx.compose.runtime.Composer

object AddCardIconLambdas {
    @Suppress("UNCHECKED_CAST")
    val addCardIcon: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(-624839978, false, AddCardIconContent.instance) as Function2<Composer, Int, Unit>
}
