/*
 * Converts a float bounds type to an Android Rect and builds a callback that asks a host view to
 * bring given bounds on screen. IconCompatParcelizer looks up a View from the wrapped object and
 * offsets the bounds from boundsProvider by a value read from the fragment manager argument. It
 * then converts the result through createRect and calls requestRectangleOnScreen.
 */
package o;

import android.graphics.Rect;
import android.view.View;

public final class validateModification {
    public static final Rect toRect(beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release $this$toRect) {
        return createRect($this$toRect);
    }

    public static final isValidruntime_release IconCompatParcelizer(final performMultiWindowModeChanged $this$toContentCaptureManager) {
        return new isValidruntime_release() {
            @Override
            public final Object RemoteActionCompatParcelizer(getFragmentManager fragmentManager, kotlin.jvm.functions.Function0<beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release> boundsProvider, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                View view = (View) performDetach.write($this$toContentCaptureManager, (setFillViewport) onFragmentViewDestroyed.ActivityViewModelLazyKtviewModels2());
                long offset = getLayoutInflater.read(fragmentManager);
                beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release bounds = boundsProvider.invoke();
                // A null result from boundsProvider skips the request entirely, and the method
                // still returns Unit.
                beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release translated = bounds != null ? bounds.RemoteActionCompatParcelizer(offset) : null;
                // Asks the host view to bring the translated bounds on screen.
                if (translated != null) {
                    // Passing false as the immediate flag lets parent views animate the scroll
                    // where they support it.
                    view.requestRectangleOnScreen(validateModification.toRect(translated), false);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    private static final Rect createRect(beginSignInPublicKeyCredentialResponseContainsErrorcredentials_play_services_auth_release $this$RemoteActionCompatParcelizer) {
        // The four values go in as left, top, right and bottom. Each is truncated toward zero by
        // the int cast, so 10.9 becomes 10 and -0.5 becomes 0.
        return new Rect((int) $this$RemoteActionCompatParcelizer.viewModelsdefault(), (int) $this$RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels1(), (int) $this$RemoteActionCompatParcelizer.viewModels(), (int) $this$RemoteActionCompatParcelizer.IconCompatParcelizer());
    }
}
