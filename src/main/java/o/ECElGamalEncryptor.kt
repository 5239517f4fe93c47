/*
 * Holds a composable lambda over readError, Composer and changed bits, built from a fixed key and
 * ECElGamalEncryptorRead; getContent returns the field's current value.
 */
package o

import androidx.compose.runtime.Composer

public object ECElGamalEncryptor {
    @JvmField
    public var content: Function3<readError, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1390664253,
            false,
            ECElGamalEncryptorRead.ActivityViewModelLazyKt,
        ) as Function3<readError, Composer, Int, Unit>

    public fun getContent(): Function3<readError, Composer, Int, Unit> = content
}
