/*
 * Groups two callback contracts. ExtendedCallback adds screen operations to
 * WorkflowCallbacks.ScreenCallback: loading indicators, card list and card display, error states,
 * payment results, authentication requests and lifecycle binding. BaseCallback adds start, finish,
 * progress, message and reset notifications to WorkflowCallbacks.StateCallback. Only signatures
 * are declared.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

import com.insidesecure.hce.MatrixHCECard;

public interface CallbackSet {

    interface ExtendedCallback extends WorkflowCallbacks.ScreenCallback {
        void showLoading();

        void hideLoading();

        void showCardList();

        void showEmptyState();

        void showGenericError();

        void navigateBack();

        void onCancelled();

        void refresh();

        void updateRemainingTime(long remaining);

        void showCard(MatrixHCECard card);

        void setPaymentEnabled(boolean enabled);

        void showNetworkError();

        void closeScreen();

        void showPaymentSuccess();

        void showPaymentFailure();

        void requestAuthentication();

        void bindLifecycle(LifecycleOwner lifecycleOwner);
    }

    interface BaseCallback extends WorkflowCallbacks.StateCallback {
        void onStarted();

        void onFinished();

        void onProgress(long progress);

        void onMessage(String message);

        void onReset();
    }
}
