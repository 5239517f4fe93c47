package o;

import java.io.File;

final class CarFileWriter<DataType> implements CarDetailsCache.Writable {

  private final FileEncoder<DataType> encoder;
  private final DataType data;
  private final EncodeOptions options;

  CarFileWriter(FileEncoder<DataType> encoder, DataType data, EncodeOptions options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  @Override
  public boolean write(File file) {
    // Returns whatever the encoder reports; this class adds no handling of its own.
    return encoder.encode(data, file, options);
  }
}
