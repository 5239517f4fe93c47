/*
 * Supplies a media config and MIME type and builds an Android MediaFormat, which may throw
 * InvalidConfigException.
 */
package o;

import android.media.MediaFormat;
import androidx.camera.video.internal.encoder.InvalidConfigException;

public interface MediaFormatProvider {
    MediaConfig getConfig();

    String getMimeType();

    MediaFormat createMediaFormat() throws InvalidConfigException;
}
