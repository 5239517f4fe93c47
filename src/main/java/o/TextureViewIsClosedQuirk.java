/*
 * Bridges Android's ImageReader image-available callback to a CameraX proxy listener by forwarding
 * each callback to a stored target, together with the executor and listener fixed at construction.
 */
package o;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class TextureViewIsClosedQuirk
    implements ImageReader.OnImageAvailableListener
{

    @Override
    public final void onImageAvailable(ImageReader imagereader)
    {
        // The incoming reader is not used; the same three stored values are passed on every
        // callback.
        target.notifyListener(executor, args);
    }

    public final SmallDisplaySizeQuirk target;
    public final Executor executor;
    public final ImageReaderProxy.OnImageAvailableListener args;

    public TextureViewIsClosedQuirk(SmallDisplaySizeQuirk smalldisplaysizequirk, Executor executor1, ImageReaderProxy.OnImageAvailableListener listener)
    {
        target = smalldisplaysizequirk;
        executor = executor1;
        args = listener;
    }
}
