/*
 * Contract for reporting whether a frame is available and for receiving frame captures.
 */
package domain;

public interface CaptureFrameCallback
{
    boolean hasFrame();
    
    void onCaptureFrame();
}
