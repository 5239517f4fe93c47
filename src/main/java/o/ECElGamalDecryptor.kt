/*
 * Holds a composable lambda over readError, Composer and changed bits, built from a fixed key and
 * ECElGamalDecryptorRead; getContent returns the field's current value.
 */
package o

import androidx.compose.runtime.Composer

public object ECElGamalDecryptor {
    @JvmField
    public var content: Function3<readError, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1964100281,
            false,
            ECElGamalDecryptorRead.ActivityViewModelLazyKt,
        ) as Function3<readError, Composer, Int, Unit>

    public fun getContent(): Function3<readError, Composer, Int, Unit> = content
}
