/*
 * Wraps the MediaMuxer constructor that writes to an already open file descriptor in the given
 * output format, letting its IOException propagate.
 */
package o;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MovableContentStateReference {
   public static MediaMuxer createMuxer(FileDescriptor descriptor, int format) throws IOException {
      return new MediaMuxer(descriptor, format);
   }
}
