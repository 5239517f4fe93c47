package app

import androidx.compose.runtime.Composer
import com.telreno.network.error.ErrorException
import o.CredentialProviderBeginSignInControllerhandleResponse1

object ComposableLambdas {
    public val content: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            484254220,
            false,
            ContentLambda.instance
        ) as Function2<Composer, Int, Unit>
    public val errorContent: Function3<ErrorException, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -2017083214,
            false,
            ErrorContentLambda.instance
        ) as Function3<ErrorException, Composer, Int, Unit>
    public val readContent: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1358221494,
            false,
            ReadContentLambda.instance
        ) as Function2<Composer, Int, Unit>
}
