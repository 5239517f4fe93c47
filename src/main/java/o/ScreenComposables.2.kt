package o

import androidx.compose.runtime.Composer

object ScreenComposables {
    val screenContent: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1821038549, false, ScreenContentLambda.instance
        ) as Function2<Composer, Int, Unit>
    val listContent: Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            1734743266, false, ListContentLambda.instance
        ) as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>
    val secondaryContent: Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -2025268391, false, SecondaryContentLambda.instance
        ) as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>
}
