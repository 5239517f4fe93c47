package o;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under the names that the generated fragments call: whether the fix that makes
 * getContext() return null after a fragment is removed is turned off for the app.
 */
public final class BaseViewDefaultImpls {
    private BaseViewDefaultImpls() {
    }

    /** The entry point through which the singleton component gives the flag. */
    public interface ActivityViewModelLazyKt extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }

    public static boolean RemoteActionCompatParcelizer(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean usesDefaultContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasContextFlag(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isDefaultContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
