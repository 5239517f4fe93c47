package ui

import androidx.compose.runtime.Composer
import o.CredentialProviderBeginSignInControllerhandleResponse1

object ComposableLambdas {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -593659613, false, ContentLambda.instance
        ) as Function2<Composer, Int, Unit>

    @JvmField
    var previewLambda: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1518913039, false, PreviewLambda.instance
        ) as Function2<Composer, Int, Unit>

    @JvmField
    var themeLambda: Function3<Boolean, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -764378202, false, ThemeLambda.instance
        ) as Function3<Boolean, Composer, Int, Unit>

    fun theme(): Function3<Boolean, Composer, Int, Unit> = themeLambda

    fun preview(): Function2<Composer, Int, Unit> = previewLambda

    fun content(): Function2<Composer, Int, Unit> = contentLambda
}
