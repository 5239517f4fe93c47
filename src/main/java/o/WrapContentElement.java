package o;

import android.util.Size;
import android.view.Surface;

/**
 * Abstract holder of a Surface, its Size and int flags; create builds instances through the
 * getKeysannotations subclass.
 */
public abstract class WrapContentElement
{
    public static WrapContentElement create(final Surface surface, final Size size, final int flags) {
        return new getKeysannotations(surface, size, flags);
    }
    
    public abstract int getFlags();
    
    public abstract Size getSize();
    
    public abstract Surface getSurface();
}
