/*
 * Static helpers for image load requests: choose the drawable to show from an explicit drawable, a
 * resource id or a fallback, decide whether inexact sizing is allowed, and hand out one shared
 * AddressAlias.
 */
package o;

import shared.DrawableLoader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageRequests {

    private static final AddressAlias DEFAULT_ADDRESS_ALIAS = new AddressAlias((byte) 0);

    /**
     * An explicit drawable wins; otherwise a non-null id is resolved, and only when both are null
     * is drawable2 returned unchanged, so a null drawable with id 0 gives null, not the fallback.
     */
    public static final Drawable resolveDrawable(LoadRequest request, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable == null && num != null) {
            // A resource id of 0 stands for no drawable
            drawable2 = num.intValue() == 0 ? null : DrawableLoader.getDrawable(request.context(), num.intValue());
        } else if (drawable != null) {
            drawable2 = drawable;
        }
        return drawable2;
    }

    public static final boolean isInexactSizeAllowed(LoadRequest request) {
        switch (request.precision()) {
            case EXACT:
                return false;
            case INEXACT:
                return true;
            // The screen case counts only when no size source was declared; the view case needs
            // the same ImageView on both target and size source.
            case AUTOMATIC:
                // Allowed when sized by the screen or by the target's own ImageView
                return (request.explicitOptions().declaredSizeSource() != null || !(request.sizeSource() instanceof ScreenSizeSource)) && (!(request.target() instanceof ViewBoundTarget) || !(request.sizeSource() instanceof PagoAddressCreator) || !(((ViewBoundTarget) request.target()).view() instanceof ImageView) || ((ViewBoundTarget) request.target()).view() != ((PagoAddressCreator) request.sizeSource()).view()) ? false : true;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static final AddressAlias defaultAddressAlias() {
        return DEFAULT_ADDRESS_ALIAS;
    }
}
