/*
 * Adapts AspectRatioElement change notifications: each onChanged call hands the stored callback to
 * videoCapture.invokeCallback.
 */
package o;

public final class AudioTimestampFramePositionIncorrectQuirk implements AspectRatioElement.Callback
{
    public final AspectRatioElement.Callback callback;
    public final VideoCapture videoCapture;
    
    public AudioTimestampFramePositionIncorrectQuirk(final VideoCapture videoCapture, final AspectRatioElement.Callback callback) {
        this.videoCapture = videoCapture;
        this.callback = callback;
    }
    
    @Override
    public final void onChanged(final AspectRatioElement aspectRatioElement) {
        // The changed element passed in is not used; only the stored callback is forwarded.
        this.videoCapture.invokeCallback(this.callback);
    }
}
