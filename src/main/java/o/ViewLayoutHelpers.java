/*
 * Static view helpers. layoutView places a measured view at a position taken from dimensionData.
 * The three negate-named helpers forward to private implementations, and getInstance returns a
 * shared object created when the class loads.
 */
package o;

import android.view.View;

public final class ViewLayoutHelpers {
    /**
     * Created once at class load and returned by every getInstance call.
     */
    private static final setCoveredFadeColor$IconCompatParcelizer instance = new addOnPropertyChangedCallback() {
    };

    public static final void layoutView(View view, setAllowEnterTransitionOverlap dimensionData) {
        layoutViewImpl(view, dimensionData);
    }

    /**
     * Does not negate its input: zero selects one
     * MergedDataBinderMapper.RemoteActionCompatParcelizer value and any other input selects the
     * other.
     */
    public static final int negateInt(int i) {
        return selectSign(i);
    }

    public static final float negateIntToFloat(int i) {
        return negateIntValue(i);
    }

    public static final float negateFloat(float f) {
        return negateFloatValue(f);
    }

    public static final setCoveredFadeColor$IconCompatParcelizer getInstance() {
        return instance;
    }

    private static final void layoutViewImpl(View view, setAllowEnterTransitionOverlap dimensionData) {
        // x and y both come from this single long, through two different accessors, and each is
        // converted by getOvalDashLength.read.
        long topLeft = getLayoutInflater.read(dimensionData.IconCompatParcelizer());
        int x = getOvalDashLength.read(addAuthenticatorAttestationResponsecredentials_play_services_auth_release.ActivityViewModelLazyKtviewModels1(topLeft));
        int y = getOvalDashLength.read(addAuthenticatorAttestationResponsecredentials_play_services_auth_release.viewModels(topLeft));
        // Right and bottom are the position plus the measured size, so the view has to be measured
        // before this call.
        view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
    }

    private static final int selectSign(int i) {
        return i == 0 ? MergedDataBinderMapper.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
                : MergedDataBinderMapper.RemoteActionCompatParcelizer.read();
    }

    private static final float negateFloatValue(float f) {
        // Zero gives negative zero, since float negation flips only the sign bit.
        return -f;
    }

    private static final float negateIntValue(int i) {
        // The widening happens before negation, so Integer.MIN_VALUE yields 2147483648f instead of
        // wrapping back to itself as int negation would.
        return -(float) i;
    }
}
