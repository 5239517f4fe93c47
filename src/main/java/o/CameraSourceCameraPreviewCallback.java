/*
 * Pairs a View contract and a Presenter contract for one screen in a view/presenter split. View
 * declares the display callbacks a screen must implement, most taking String or boolean arguments,
 * plus a few that take card, model or dialog objects. Presenter declares the actions the screen
 * can ask for, including one taking a numeric code with two strings and one taking an
 * observerlambda0. The presenter is delivered to PushNotificationHandlingActivity through
 * CameraSourceCameraAutoFocusMoveCallbackIA.injectMPresenter.
 */
package o;

import java.lang.reflect.InvocationTargetException;

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel;

public interface CameraSourceCameraPreviewCallback {

    /**
     * Apart from the static helper, no method here has a body, so an implementer must supply every
     * one.
     */
    interface View extends WorkflowComponentFactory.RemoteActionCompatParcelizer {
        /**
         * Static helper that calls the accessgetDISABLEDcp overload with null. The cast is
         * required because a bare null would match both that overload and the String one and fail
         * to compile.
         */
        static void read(View view) {
            view.RemoteActionCompatParcelizer((accessgetDISABLEDcp) null);
        }

        /**
         * These overloads differ only in parameter types, so a call with a null argument needs a
         * cast to choose one.
         */
        void ActivityViewModelLazyKt(String text);

        void ActivityViewModelLazyKt(String stringRes, String param);

        void ActivityViewModelLazyKt(String param, boolean autoAuthentication);

        void ActivityViewModelLazyKtviewModels1(String resId);

        void ActivityViewModelLazyKtviewModels2();

        void ActivityViewModelLazyKtviewModels2(String stringRes);

        void ActivityViewModelLazyKtviewModels3();

        void ActivityViewModelLazyKtviewModels3(String email);

        void ActivityViewModelLazyKtviewModels4();

        void ActivityViewModelLazyKtviewModelsfactoryPromise2();

        void ActivityViewModelLazyKtviewModelsfactoryPromise2(String cacheActivationCode);

        void BackEventCompat();

        void Cancellable();

        void ComponentActivity();

        void IconCompatParcelizer(String errorMsg);

        void IconCompatParcelizer(String digits, String returnTo);

        void IconCompatParcelizer(boolean front);

        void RemoteActionCompatParcelizer(String passwordRequirements);

        void RemoteActionCompatParcelizer(String card, String period);

        void RemoteActionCompatParcelizer(String token, boolean set);

        void RemoteActionCompatParcelizer(accessgetDISABLEDcp payWithGooglePaymentDialog);

        void RemoteActionCompatParcelizer(boolean confirmed);

        void access001();

        void access100();

        void addContentView();

        void addMenuProvider();

        void addOnConfigurationChangedListener();

        void addOnContextAvailableListener();

        void addOnMultiWindowModeChangedListener();

        void addOnTrimMemoryListener();

        void createFullyDrawnExecutor();

        void invoke(String errorMessage);

        void read(com.insidesecure.hce.MatrixHCECard card);

        void read(String errorResId);

        void viewModels(String text);

        void viewModelsdefault(String errorMessage);

        void write(String message);

        void write(String bundleAmount, com.insidesecure.hce.MatrixHCECard selectedCard);

        /**
         * This is the only method here that declares checked reflection exceptions, so callers
         * must catch or rethrow all four.
         */
        void write(String productAmount, isCameraXViewPortEnabledannotations selectedCard) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void write(TransactionAuthorizationModel item);
    }

    /**
     * Extends WorkflowComponentFactory.read. Implementations reach
     * PushNotificationHandlingActivity through
     * CameraSourceCameraAutoFocusMoveCallbackIA.injectMPresenter.
     */
    interface Presenter extends WorkflowComponentFactory.read {
        void ActivityViewModelLazyKt();

        void IconCompatParcelizer();

        /**
         * The only Presenter method that takes an int, passed with two strings.
         */
        void IconCompatParcelizer(int code, String text, String detail);

        void RemoteActionCompatParcelizer();

        void read(String text);

        void read(observerlambda0 atmWrapper);
    }

}
