/*
 * Declares asynchronous operations, each returning a kotlinx.coroutines Flow that emits a
 * removeStep wrapping the operation's result type. Operations with no result payload use Void as
 * that type argument, and one uses Kotlin Unit instead. Several names are overloaded and differ
 * only by parameter type, so the argument passed picks the operation. No state or call order is
 * fixed here; implementations supply both.
 */
package o;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface isTheExpectedFooter {
    Flow<removeStep<UserConsentViewModelonAcceptClicked4>> ActivityViewModelLazyKt();

    Flow<removeStep<Void>> ActivityViewModelLazyKt(UserConsentViewModelExternalSyntheticLambda1 userConsentViewModelExternalSyntheticLambda1);

    /**
     * Takes an OkHttp multipart part together with a separate RequestBody, so the caller builds
     * both pieces of the multipart content before calling.
     */
    Flow<removeStep<Void>> ActivityViewModelLazyKt(MultipartBody.Part part, RequestBody requestBody);

    Flow<removeStep<WelcomeFragmentonViewCreated2>> ActivityViewModelLazyKtviewModels1();

    Flow<removeStep<getStringResIdsForFlowStepType>> ActivityViewModelLazyKtviewModels2();

    Flow<removeStep<r8lambdacUUKPhs3erYTBSMuf_bDuRFnyE>> IconCompatParcelizer();

    Flow<removeStep<Void>> IconCompatParcelizer(String str);

    Flow<removeStep<Void>> IconCompatParcelizer(UserConsentViewModelExternalSyntheticLambda2 userConsentViewModelExternalSyntheticLambda2);

    Flow<removeStep<WelcomePresentergetBulletPointStates1>> RemoteActionCompatParcelizer();

    Flow<removeStep<WelcomePresenter_Factory_Impl>> RemoteActionCompatParcelizer(String str);

    Flow<removeStep<getBulletPointStates>> RemoteActionCompatParcelizer(String str, String str2);

    Flow<removeStep<Void>> RemoteActionCompatParcelizer(UserConsentViewModelLoadingState userConsentViewModelLoadingState);

    Flow<removeStep<Void>> RemoteActionCompatParcelizer(UserConsentViewModelUserConsentUIEventConsentAccepted userConsentViewModelUserConsentUIEventConsentAccepted);

    Flow<removeStep<WelcomePresenterWhenMappings>> read();

    Flow<removeStep<Void>> read(UserConsentViewModelUserConsentUIEvent userConsentViewModelUserConsentUIEvent);

    Flow<removeStep<Void>> read(onRejectClicked onrejectclicked);

    /**
     * Unlike the other no-payload methods, the result type here is Kotlin Unit rather than Void.
     */
    Flow<removeStep<Unit>> read(onRejectClickedlambda2 onrejectclickedlambda2);

    Flow<removeStep<loadUserConsentPage>> viewModels();

    Flow<removeStep<WelcomePresenter_Factory>> viewModelsdefault();

    Flow<removeStep<UserConsentViewModelstate21>> write();
}
