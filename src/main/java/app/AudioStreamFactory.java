package app;

import android.content.Context;

import androidx.camera.video.internal.audio.AudioStream;

interface AudioStreamFactory {
    AudioStream createAudioStream(AudioStreamSettings settings, Context context) throws AudioStream.AudioStreamException;
}
