package o

import androidx.compose.runtime.Composer

/**
 * Singleton holder for the composable lambdas.
 * Each lambda instance is created once and reused.
 */
object ComposableHolder {
    /**
     * The composable content lambda.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(1842462895, false, ComposableSingletonLambda) as (Composer, Int) -> Unit

    init {
        ComposableLambdaFactory.create(1122944787, false, ComposableReadLambda) as (Composer, Int) -> Any?
    }

    /**
     * Returns the cached composable lambda.
     */
    fun write(): (Composer, Int) -> Unit = lambda

    @Suppress("UNCHECKED_CAST")
    val readComposable: (Composer, Int) -> Unit =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1588861309, false, ComposableHolderRead
        ) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val writeComposable: (Composer, Int) -> Unit =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            2003368230, false, ComposableHolderWrite
        ) as (Composer, Int) -> Unit
}
