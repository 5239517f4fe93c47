/*
 * Gradient shader helpers: the short overload fills in a default tile mode read from a companion
 * object, and both overloads hand the start and end points, colors and stops to FT_.
 */
package o;

import android.graphics.Shader;

import java.util.List;

public final class generateHiddenActivityIntent {
    public static Shader createGradientShader(long start, long end, List colors, List stops) {
        return createGradientShaderInternal(start, end, colors, stops, createCredentialExceptionTypeToExceptioncredentials_play_services_auth_release.IconCompatParcelizer.read());
    }

    public static final Shader createGradientShaderInternal(long start, long end, List<getJSON_KEY_TRANSPORTScredentials_play_services_auth_release> colors, List<Float> stops, int tileMode) {
        return getJSON_KEY_EXCLUDE_CREDENTIALScredentials_play_services_auth_release.FT_(start, end, colors, stops, tileMode);
    }
}
