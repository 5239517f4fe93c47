/*
 * Finds an image's orientation or format by trying each ImageHeaderParser in list order until one
 * returns a known answer. The public entry points take a ByteBuffer, an InputStream or a file
 * descriptor rewinder. Each one wraps its source in a resolver that returns the source to its
 * start after every parser, so the next parser reads from the beginning. The two private loops
 * hold the first-match logic.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class validateDate {
   /**
    * Read limit of 5 MiB (5 * 1024 * 1024 bytes) passed to mark. If a parser reads beyond this,
    * reset is no longer guaranteed to rewind the stream.
    */
   private static final int MARK_READ_LIMIT = 5242880;

   public static int getOrientationFromBuffer(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool pool) throws IOException {
      int orientation;
      // A null buffer gives -1 at once, and no parser is consulted.
      if(buffer == null) {
         orientation = -1;
      } else {
         orientation = getOrientationFromParsers(parsers, new validateDate.OrientationResolver() {
            @Override
            public int resolve(ImageHeaderParser parser) throws IOException {
               int result;
               try {
                  result = parser.getOrientation(buffer, pool);
               } finally {
                  // The rewind runs in finally, so the next parser starts at position zero even
                  // when this one throws.
                  ByteBufferUtil.rewind(buffer);
               }

               return result;
            }
         });
      }

      return orientation;
   }

   public static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool pool) throws IOException {
      int orientation;
      if(stream == null) {
         orientation = -1;
      } else {
         // A stream without mark support is wrapped in a pooled buffered stream so that reset can
         // rewind it between parsers.
         if(!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
         }

         // The mark is set once, before any parser reads; every resolver call resets back to this
         // point.
         stream.mark(MARK_READ_LIMIT);
         final InputStream markedStream = stream;
         orientation = getOrientationFromParsers(parsers, new validateDate.OrientationResolver() {
            @Override
            public int resolve(ImageHeaderParser parser) throws IOException {
               int result;
               try {
                  result = parser.getOrientation(markedStream, pool);
               } finally {
                  markedStream.reset();
               }

               return result;
            }
         });
      }

      return orientation;
   }

   public static int getOrientationFromFd(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool pool) throws IOException {
      return getOrientationFromParsers(parsers, new validateDate.OrientationResolver() {
         @Override
         public int resolve(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream fdStream = null;

            int result;
            try {
               // Each parser gets a new stream over the descriptor, taken after rewinding it to
               // the start.
               fdStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
               result = parser.getOrientation(fdStream, pool);
            } finally {
               if(fdStream != null) {
                  // The buffered stream's buffer is given back to the pool whether or not parsing
                  // succeeded.
                  fdStream.release();
               }

               // Rewinding again leaves the descriptor at its start for the next parser or caller.
               rewinder.rewindAndGet();
            }

            return result;
         }
      });
   }

   /**
    * Returns the first result other than -1. For example, if parsers [A, B, C] give -1 and then 6,
    * the result is 6 and C is never asked. An empty list, or all parsers giving -1, yields -1. An
    * IOException from a parser stops the loop and propagates.
    */
   private static int getOrientationFromParsers(List<ImageHeaderParser> parsers, validateDate.OrientationResolver resolver) throws IOException {
      int size = parsers.size();
      int index = 0;

      int orientation;
      while(true) {
         if(index >= size) {
            orientation = -1;
            break;
         }

         ImageHeaderParser parser = parsers.get(index);
         orientation = resolver.resolve(parser);
         if(orientation != -1) {
            break;
         }

         ++index;
      }

      return orientation;
   }

   /**
    * Same first-match loop as for orientation, with UNKNOWN as the "no answer" value. An empty
    * list yields UNKNOWN.
    */
   private static ImageHeaderParser.ImageType getTypeFromParsers(List<ImageHeaderParser> parsers, validateDate.TypeResolver resolver) throws IOException {
      int size = parsers.size();
      int index = 0;

      ImageHeaderParser.ImageType type;
      while(true) {
         if(index >= size) {
            type = ImageHeaderParser.ImageType.UNKNOWN;
            break;
         }

         ImageHeaderParser parser = parsers.get(index);
         type = resolver.resolve(parser);
         if(type != ImageHeaderParser.ImageType.UNKNOWN) {
            break;
         }

         ++index;
      }

      return type;
   }

   /**
    * A null stream gives UNKNOWN; otherwise the stream is marked and reset just as in
    * getOrientation.
    */
   public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool pool) throws IOException {
      ImageHeaderParser.ImageType type;
      if(stream == null) {
         type = ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         if(!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
         }

         stream.mark(MARK_READ_LIMIT);
         final InputStream markedStream = stream;
         type = getTypeFromParsers(parsers, new validateDate.TypeResolver() {
            @Override
            public ImageHeaderParser.ImageType resolve(ImageHeaderParser parser) throws IOException {
               ImageHeaderParser.ImageType result;
               try {
                  result = parser.getType(markedStream);
               } finally {
                  markedStream.reset();
               }

               return result;
            }
         });
      }

      return type;
   }

   /**
    * Unlike the stream and descriptor variants, this one needs no pool, because the buffer is read
    * directly.
    */
   public static ImageHeaderParser.ImageType getTypeFromBuffer(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
      ImageHeaderParser.ImageType type;
      if(buffer == null) {
         type = ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         type = getTypeFromParsers(parsers, new validateDate.TypeResolver() {
            @Override
            public ImageHeaderParser.ImageType resolve(ImageHeaderParser parser) throws IOException {
               ImageHeaderParser.ImageType result;
               try {
                  result = parser.getType(buffer);
               } finally {
                  ByteBufferUtil.rewind(buffer);
               }

               return result;
            }
         });
      }

      return type;
   }

   public static ImageHeaderParser.ImageType getTypeFromFd(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool pool) throws IOException {
      return getTypeFromParsers(parsers, new validateDate.TypeResolver() {
         @Override
         public ImageHeaderParser.ImageType resolve(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream fdStream = null;

            ImageHeaderParser.ImageType result;
            try {
               fdStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
               result = parser.getType(fdStream);
            } finally {
               if(fdStream != null) {
                  fdStream.release();
               }

               rewinder.rewindAndGet();
            }

            return result;
         }
      });
   }

   /**
    * The two resolver interfaces let one loop per result type work for buffers, streams and
    * descriptors alike.
    */
   interface OrientationResolver {
      int resolve(ImageHeaderParser parser) throws IOException;
   }

   interface TypeResolver {
      ImageHeaderParser.ImageType resolve(ImageHeaderParser parser) throws IOException;
   }
}
