/*
 * Static pass-through wrappers over the AudioRecord recording-configuration APIs. They fetch a
 * recorder's active configuration, ask whether that client is silenced, and register or unregister
 * a recording callback delivered on a given executor.
 */
package o;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.util.concurrent.Executor;

public final class MovableContentState {
   /**
    * The platform returns null when the recorder is not currently recording, so callers must check
    * the result before passing it to isClientSilenced.
    */
   public static AudioRecordingConfiguration getActiveRecordingConfiguration(AudioRecord record) {
      return record.getActiveRecordingConfiguration();
   }

   public static boolean isClientSilenced(AudioRecordingConfiguration configuration) {
      return configuration.isClientSilenced();
   }

   public static void registerRecordingCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
      record.registerAudioRecordingCallback(executor, callback);
   }

   public static void unregisterRecordingCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
      record.unregisterAudioRecordingCallback(callback);
   }
}
