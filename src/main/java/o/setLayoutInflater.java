/*
 * Maps a CameraX capture type and an int to a mode code for reading and for writing. IMAGE_CAPTURE
 * with n == 2 gives 5 in both methods, VIDEO_CAPTURE gives 3 in both, and any other type gives 1
 * in both. The two methods differ only for IMAGE_CAPTURE with any other n, where read gives 2 and
 * write gives 1.
 */
package o;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class setLayoutInflater
{
    public static int resolveReadMode(final UseCaseConfigFactory.CaptureType captureType, final int n) {
        int i = 2;
        // Switching on a null enum throws NullPointerException, so captureType must not be null.
        switch (captureType) {
            case IMAGE_CAPTURE: {
                if (n == 2) {
                    i = 5;
                }
                break;
            }
            case VIDEO_CAPTURE: {
                i = 3;
                break;
            }
            default: {
                i = 1;
                break;
            }
        }
        return i;
    }
    
    public static int resolveWriteMode(final UseCaseConfigFactory.CaptureType captureType, final int n) {
        int i = 1;
        switch (captureType) {
            case IMAGE_CAPTURE: {
                if (n == 2) {
                    i = 5;
                }
                break;
            }
            case VIDEO_CAPTURE: {
                i = 3;
                break;
            }
            default: {
                break;
            }
        }
        return i;
    }
}
