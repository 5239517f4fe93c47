package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/** Holds the shared composable lambda instances. */
object ComposablePageLambdas {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -84067775,
            false,
            EmptyComposableLambda.INSTANCE
        ) as Function2<Composer, Int, Unit>

    @JvmField
    var pagesLambda: parseSydeVioWarning<SnapshotContextElementDefaultImpls, OnfidoPresenterPresenterAssistedFactory.ActivityViewModelLazyKt, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -2039329918,
            false,
            PagesContentLambda.INSTANCE
        ) as parseSydeVioWarning<SnapshotContextElementDefaultImpls, OnfidoPresenterPresenterAssistedFactory.ActivityViewModelLazyKt, Composer, Int, Unit>

    @JvmField
    var frameLambda: Frame<SnapshotContextElementDefaultImpls, OnfidoPresenterPresenterAssistedFactory.read, CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -907505271,
            false,
            FrameContentLambda.INSTANCE
        ) as Frame<SnapshotContextElementDefaultImpls, OnfidoPresenterPresenterAssistedFactory.read, CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0, Composer, Int, Unit>

    fun getFrameLambda(): Frame<SnapshotContextElementDefaultImpls, OnfidoPresenterPresenterAssistedFactory.read, CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0, Composer, Int, Unit> {
        return frameLambda
    }

    fun getPages(): parseSydeVioWarning<SnapshotContextElementDefaultImpls, OnfidoPresenterPresenterAssistedFactory.ActivityViewModelLazyKt, Composer, Int, Unit> {
        return pagesLambda
    }

    fun getComposableLambda(): Function2<Composer, Int, Unit> {
        return contentLambda
    }
}
