/*
 * A ContextWrapper that routes theme calls to an optional override theme and serves resources and
 * assets from its own field. wrap hands back the same context, because needsWrapping returns false
 * in every case and its result is dropped. When themeOverride is null, the theme methods defer to
 * the base context.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ThemedContextWrapper extends ContextWrapper {
    private static final Object LOCK = new Object();

    private Resources.Theme themeOverride;

    private Resources resources;

    /**
     * Runs the wrapping check and returns {@code context} itself.
     */
    public static Context wrap(final Context context) {
        needsWrapping(context);
        return context;
    }

    /**
     * Each condition may call context.getResources(), but the method returns false whatever they
     * yield.
     */
    private static boolean needsWrapping(Context context) {
        // The checks are evaluated, but the result is always false.
        if (context instanceof ThemedContextWrapper
                || context.getResources() instanceof WrappedResources
                || context.getResources() instanceof CompatResources) {
        }
        return false;
    }

    @Override
    public Resources.Theme getTheme() {
        final Resources.Theme theme = themeOverride;
        return theme == null ? super.getTheme() : theme;
    }

    @Override
    public void setTheme(int resid) {
        final Resources.Theme theme = themeOverride;
        // With an override set, the style is layered onto that theme with force=true, so its
        // values replace attributes already set.
        if (theme == null) {
            super.setTheme(resid);
        } else {
            theme.applyStyle(resid, true);
        }
    }

    @Override
    public AssetManager getAssets() {
        // Assets come from the resources field, not from the base context, so this field must be
        // set before the call.
        return resources.getAssets();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    protected ThemedContextWrapper() {
        super(null);
    }
}
