/*
 * Keeps one shared composable wrapper around ErrorIconLambda, created under key 1288895512, and
 * getErrorIcon returns it.
 */
package app

import androidx.compose.runtime.Composer

class ErrorIconSingletons {
    fun getErrorIcon(): Function3<String, Composer, Int, Unit> {
        return errorIcon
    }

    companion object {
        @JvmField
        val INSTANCE: ErrorIconSingletons = ErrorIconSingletons()

        /**
         * Because this is a var, assigning it changes what getErrorIcon returns for every caller.
         */
        @JvmField
        var errorIcon: Function3<String, Composer, Int, Unit> =
            ComposableLambdaFactory.lambdaInstance(1288895512, false, ErrorIconLambda.INSTANCE) as Function3<String, Composer, Int, Unit>
    }
}
