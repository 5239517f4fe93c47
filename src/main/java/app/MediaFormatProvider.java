/*
 * Exposes an Android MediaFormat from any implementer through a single getter.
 */
package app;

import android.media.MediaFormat;

public interface MediaFormatProvider {
    MediaFormat getFormat();
}
