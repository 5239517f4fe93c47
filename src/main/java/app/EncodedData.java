package app;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * One encoded sample from a media encoder: its bytes, the codec's buffer info, and a close that
 * releases it.
 */
public interface EncodedData {
    ByteBuffer getByteBuffer();

    MediaCodec.BufferInfo getBufferInfo();

    long getPresentationTimeUs();

    long getSize();

    boolean isKeyFrame();

    void close();
}
