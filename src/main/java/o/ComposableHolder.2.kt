package o

import androidx.compose.runtime.Composer

object ComposableHolder {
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
