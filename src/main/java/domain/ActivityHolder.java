/*
 * Wraps a non-null Activity and answers type checks on it, so callers can test isFragmentActivity
 * before calling getFragmentActivity.
 */
package domain;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder {

    private final Object host;

    public ActivityHolder(Activity activity) {
        java.util.Objects.requireNonNull(activity, "Activity must not be null");
        host = activity;
    }

    public final boolean isActivity() {
        return host instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return host instanceof FragmentActivity;
    }

    /**
     * The cast is unchecked, so call this only after isFragmentActivity returns true; otherwise it
     * throws ClassCastException.
     */
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) host;
    }

    public final Activity getActivity() {
        return (Activity) host;
    }
}
