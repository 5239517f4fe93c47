package app

import androidx.compose.runtime.Composer

object ComposableSingletons {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyContent: (Composer, Int) -> Unit = ComposableLambdaFactory.create(
        -2041500170,
        false,
        EmptyContentLambda.INSTANCE
    ) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyBooleanContent: (Boolean, Composer, Int) -> Unit = ComposableLambdaFactory.create(
        1338555570,
        false,
        EmptyBooleanContentLambda.INSTANCE
    ) as (Boolean, Composer, Int) -> Unit

    fun getEmptyBooleanContent(): (Boolean, Composer, Int) -> Unit {
        return emptyBooleanContent
    }

    fun getEmptyContent(): (Composer, Int) -> Unit {
        return emptyContent
    }
}
