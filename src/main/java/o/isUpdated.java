/*
 * Declares a source of a set of
 * CredentialProviderBeginSignInControllerresultReceiver1onReceiveResult1 values, with its nested
 * singleton exposed as the constant write.
 */
package o;

import java.util.Set;

public interface isUpdated {
    public static final ActivityViewModelLazyKt write = ActivityViewModelLazyKt.IconCompatParcelizer;

    Set<CredentialProviderBeginSignInControllerresultReceiver1onReceiveResult1> write();

    final class ActivityViewModelLazyKt {
        static final ActivityViewModelLazyKt IconCompatParcelizer = new ActivityViewModelLazyKt();

        private ActivityViewModelLazyKt() {
        }

        public final isUpdated IconCompatParcelizer() {
            // Builds a new onLeftHiddenState on every call and casts it to isUpdated.
            return (isUpdated) new onLeftHiddenState();
        }
    }
}
