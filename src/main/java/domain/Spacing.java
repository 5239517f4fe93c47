/*
 * Singleton exposing one spacing value, Dimens.dp(4F), computed once at class load and returned by
 * getSpacing.
 */
package domain;

import androidx.compose.animation.core.SpringSpec;

import o.Dimens;

public final class Spacing {
    public static final Spacing INSTANCE = new Spacing();
    private static final float spacing = Dimens.dp(4F);

    static {
        new SpringSpec<>(1F, 50F, Float.valueOf(0.001F));
    }

    private Spacing() {
    }

    public final float getSpacing() {
        return spacing;
    }
}
