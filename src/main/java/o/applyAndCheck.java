/*
 * Creates CameraX video encoders for an EncoderConfig's MIME type and looks up the codec info for
 * that type. Looked-up MediaCodecInfo is cached by MIME type in a shared LruCache. Both paths
 * create the encoder through createEncoderByType, which turns creation failures into
 * InvalidConfigException.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;

import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.io.IOException;

public final class applyAndCheck
{
    private static final LruCache<String, MediaCodecInfo> codecInfoCache;

    public static MediaCodec createEncoder(final EncoderConfig config) throws InvalidConfigException {
        return createEncoderByType(config.getMimeType());
    }

    // On a cache miss a temporary encoder is created to read its codec info, then released.
    public static MediaCodecInfo findCodecInfo(final EncoderConfig config) throws InvalidConfigException {
        final String mimeType = config.getMimeType();
        MediaCodecInfo mediaCodecInfo;
        // The lock is held only around get and put, not while the encoder is created. Two threads
        // that miss on the same type can therefore each build a temporary encoder, and the later
        // put replaces the earlier entry.
        synchronized (applyAndCheck.codecInfoCache) {
            mediaCodecInfo = applyAndCheck.codecInfoCache.get(mimeType);
        }
        if (mediaCodecInfo == null) {
            MediaCodec encoderByType = null;
            try {
                encoderByType = createEncoderByType(mimeType);
                mediaCodecInfo = encoderByType.getCodecInfo();
                synchronized (applyAndCheck.codecInfoCache) {
                    applyAndCheck.codecInfoCache.put(mimeType, mediaCodecInfo);
                }
            }
            finally {
                // Release runs in finally, so the temporary codec is freed even when getCodecInfo
                // or the cache put throws.
                if (encoderByType != null) {
                    encoderByType.release();
                }
            }
        }
        return mediaCodecInfo;
    }

    private static MediaCodec createEncoderByType(final String s) throws InvalidConfigException {
        try {
            return MediaCodec.createEncoderByType(s);
        }
        catch (IOException | IllegalArgumentException ex) {
            throw new InvalidConfigException(ex);
        }
    }

    static {
        // The capacity of 10 counts entries, because LruCache's default sizeOf is 1 per entry.
        codecInfoCache = new LruCache<>(10);
    }
}
