package o;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class TextureViewIsClosedQuirk
    implements ImageReader.OnImageAvailableListener
{

    @Override
    public final void onImageAvailable(ImageReader imagereader)
    {
        target.notifyImageAvailable(executor, args);
    }

    public final SmallDisplaySizeQuirk target;
    public final Executor executor;
    public final AspectRatioElement.Listener args;

    public TextureViewIsClosedQuirk(SmallDisplaySizeQuirk smalldisplaysizequirk, Executor executor1, AspectRatioElement.Listener listener)
    {
        target = smalldisplaysizequirk;
        executor = executor1;
        args = listener;
    }
}
