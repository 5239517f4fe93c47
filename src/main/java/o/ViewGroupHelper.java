/*
 * Reports whether a ViewGroup is a transition group by delegating to the platform
 * isTransitionGroup call through the nested API 21 helper.
 */
package o;

import android.view.ViewGroup;

public final class ViewGroupHelper {
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return Api21Impl.isTransitionGroup(viewGroup);
    }

    static class Api21Impl {
        static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }
    }
}
