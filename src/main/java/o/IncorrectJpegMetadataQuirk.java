/*
 * Declares a processing step whose process call either returns an Output exposing an ImageProxy or
 * fails with ProcessingException. Input declares no members.
 */
package o;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.ProcessingException;

public interface IncorrectJpegMetadataQuirk {

    interface Output {
        /** Returns the underlying image proxy. */
        ImageProxy getImage();
    }


    interface Input {

    }

    Output process() throws ProcessingException;
}
