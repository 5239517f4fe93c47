/*
 * Keeps two composable lambdas as shared static fields, each built once at class load by
 * ComposableLambdaFactory.create from a fixed key and a lambda singleton. The two getters return
 * those fields, and INSTANCE gives a single object to call them through.
 */
package app

import androidx.compose.runtime.Composer

class TransactionInfoComposables {
    fun getMessageContent(): Function3<ContentScope, Composer, Int, Unit> = messageContent

    fun getEmptyContent(): Function2<Composer, Int, Unit> = emptyContent

    companion object {
        @JvmField
        val INSTANCE = TransactionInfoComposables()

        @JvmField
        var emptyContent: Function2<Composer, Int, Unit> =
            ComposableLambdaFactory.create(-335296842, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

        @JvmField
        var messageContent: Function3<ContentScope, Composer, Int, Unit> =
            ComposableLambdaFactory.create(981841596, false, TransactionInfoMessageLambda.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>
    }
}
