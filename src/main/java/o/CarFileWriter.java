/*
 * Adapts an encoder to the disk cache writer interface: it holds one data value with its options
 * and passes them to the encoder when the cache supplies a file.
 */
package o;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

final class CarFileWriter<DataType> implements DiskCache.Writer {

  private final Encoder<DataType> encoder;
  private final DataType data;
  private final Options options;

  CarFileWriter(Encoder<DataType> encoder, DataType data, Options options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  @Override
  public boolean write(File file) {
    // The encoder's own success flag is returned unchanged as the write result.
    return encoder.encode(data, file, options);
  }
}
