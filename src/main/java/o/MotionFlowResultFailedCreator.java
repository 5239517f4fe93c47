/*
 * Holds one IObjectWrapper, checked at construction; the package-private constructor keeps
 * creation inside package o, as in MotionFlowResult.
 */
package o;

import shared.Checks;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MotionFlowResultFailedCreator {
    private final IObjectWrapper wrapper;

    MotionFlowResultFailedCreator(IObjectWrapper iObjectWrapper) {
        this.wrapper = Checks.checkNotNull(iObjectWrapper);
    }

    public final IObjectWrapper getWrapper() {
        return this.wrapper;
    }
}
