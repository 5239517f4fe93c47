/*
 * Callback with one method that receives an AutoPlayVideoViewExternalSyntheticLambda0 instance.
 */
package app;

public interface VideoUrlCallback {
    public void onVideoUrl(AutoPlayVideoViewExternalSyntheticLambda0 mutableAutoPlayVideoView);
}
