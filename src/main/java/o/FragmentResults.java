/*
 * Static helpers that hand a fragment's request key, and optionally a result Bundle or listener,
 * to that fragment's parent FragmentManager. Each call looks up the parent manager afresh, so the
 * fragment must already be attached to one.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentResults {
    public static final void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // Packs the manager, key and result into one Object array and passes it to
        // RemoteActionCompatParcelizer together with the manager's identity hash code.
        FragmentManager.RemoteActionCompatParcelizer(new Object[]{parentFragmentManager, requestKey, result}, -895331300,
                895331304, System.identityHashCode(parentFragmentManager));
    }

    public static final void clearFragmentResult(Fragment fragment, String requestKey) {
        fragment.getParentFragmentManager().read(requestKey);
    }

    public static final void setFragmentResultListener(final Fragment fragment, String requestKey, final Function2<? super String, ? super Bundle, Unit> listener) {
        // The fragment serves as the lifecycle owner, and the lambda adapts each callback to the
        // Kotlin Function2.
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, (key, bundle) -> invokeListener(listener, key, bundle));
    }

    private static final void invokeListener(Function2 listener, String requestKey, Bundle bundle) {
        listener.invoke(requestKey, bundle);
    }
}
