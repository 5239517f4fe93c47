/*
 * Creates the Compose wrapper around BooleanContentLambda once, when the object is first used, and
 * keeps it in booleanContent, which getContent returns.
 */
package o

import androidx.compose.runtime.Composer

object BooleanComposableSingletons {
    /**
     * This is a var, so reassigning it changes what getContent returns. Its initializer runs
     * before init, because Kotlin runs initializers in declaration order.
     */
    @JvmField
    var booleanContent: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.instance(-1019997098, false, BooleanContentLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    init {
        // The two row lambdas are created here but not stored.
        val firstItem = ComposableLambdaFactory.instance(1896878319, false, FirstItemLambda.INSTANCE) as Function2<Composer, Int, Any?>
        val secondItem = ComposableLambdaFactory.instance(-1859754769, false, SecondItemLambda.INSTANCE) as Function2<Composer, Int, Any?>
    }

    fun getContent(): Function3<Boolean, Composer, Int, Unit> {
        return booleanContent
    }
}
