/*
 * Renders into an offscreen cached image and later draws that image elsewhere. cacheImage
 * reallocates the image and its texture when needed and saves the session slot's target,
 * direction, texture and time. It installs its own values, binds the texture, draws an overlay and
 * runs the caller's callback with the session as a PlaybackController. It then unbinds the texture
 * and writes the saved values back. drawInto reuses the image and timestamp kept by the last
 * cacheImage and fails if none has run.
 */
package o;

public final class CachedImageDrawer
{

    public CachedImageDrawer()
    {
        direction = Direction.Ltr;
        timestamp = KeyUtils.clock.now();
        lastQuality = QualityPolicy.DEFAULT.getDefault();
        session = new RenderSession();
    }

    public final void cacheImage(int i, long l, RenderTarget rendertarget, Direction direction1,
            kotlin.jvm.functions.Function1<? super PlaybackController, kotlin.Unit> function1)
    {
        target = rendertarget;
        direction = direction1;
        CachedImage cachedimage = image;
        ImageTexture imagetexture = texture;
        // Recreate the cached image when it is missing, too small or of another quality
        if(cachedimage == null || imagetexture == null || KeyUtils.keyWidth(l) > cachedimage.getWidth() || KeyUtils.keyHeight(l) > cachedimage.getHeight() || !QualityPolicy.matches(lastQuality, i))
        {
            // The new image takes the width and height extracted from l and quality i. lastQuality
            // records i, so a later call with the same quality and a size no larger reuses this
            // image.
            cachedimage = CredentialRequestKt.create(KeyUtils.keyWidth(l), KeyUtils.keyHeight(l), i, false, null, 24);
            imagetexture = ImageTextureFactory.create(cachedimage);
            image = cachedimage;
            texture = imagetexture;
            lastQuality = i;
        }
        // l is kept as the timestamp that drawInto later passes on, and keyToTime converts it for
        // the slot.
        timestamp = l;
        RenderSession rendersession1 = session;
        long l1 = TimestampUtils.keyToTime(l);
        // Reads the slot's current values first so they can be written back after drawing.
        RenderSession.Slot slot = rendersession1.acquire();
        RenderTarget rendertarget1 = slot.getTarget();
        Direction direction2 = slot.getDirection();
        ImageTexture imagetexture1 = slot.getTexture();
        long l2 = slot.getRenderTime();
        RenderSession.Slot slot1 = rendersession1.acquire();
        slot1.setTarget(rendertarget);
        slot1.setDirection(direction1);
        slot1.setTexture(imagetexture);
        slot1.setTimestamp(l1);
        // The texture stays bound for both the overlay and the callback, and is unbound before the
        // old state returns.
        imagetexture.bind();
        PlaybackController playbackcontroller = (PlaybackController)rendersession1;
        drawResult(playbackcontroller);
        function1.invoke(playbackcontroller);
        imagetexture.unbind();
        // Restore the previous session state
        RenderSession.Slot slot2 = rendersession1.acquire();
        slot2.setTarget(rendertarget1);
        slot2.setDirection(direction2);
        slot2.setTexture(imagetexture1);
        slot2.setTimestamp(l2);
        cachedimage.release();
    }

    public final void drawInto(PlaybackController playbackcontroller, float f, ImageEffect imageeffect)
    {
        CachedImage cachedimage = image;
        if(cachedimage == null)
        {
            throw new IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination".toString());
        } else
        {
            PlaybackController.drawFrame(playbackcontroller, cachedimage, 0L, timestamp, 0L, 0L, f, null, imageeffect, 0, 0, 858);
            return;
        }
    }

    private final void drawResult(PlaybackController playbackcontroller)
    {
        PlaybackController.drawOverlay(playbackcontroller, ColorSpaces.SRGB.get(), 0L, 0L, 0.0F, null, null, ColorSpaceNames.DEFAULT.get(), 62);
    }

    public final CachedImage getImage()
    {
        return image;
    }

    private CachedImage image;
    private ImageTexture texture;
    private long timestamp;
    private RenderTarget target;
    private Direction direction;
    /**
     * Quality of the current image, checked with QualityPolicy.matches on each cacheImage call.
     */
    private int lastQuality;
    private final RenderSession session;
}
