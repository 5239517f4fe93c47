/*
 * Declares a single-method factory that builds an audio stream from audio settings and an Android
 * context.
 */
package app;

import android.content.Context;

import androidx.camera.video.internal.audio.AudioSettings;
import androidx.camera.video.internal.audio.AudioStream;

interface AudioStreamFactory {
    AudioStream createAudioStream(AudioSettings settings, Context context) throws AudioStream.AudioStreamException;
}
