/*
 * Turns a log record into bytes, either as UTF-8 JSON text or in a binary form, and reads a text
 * value out of it. Instances wrap either a LogRecordBuilder target or a LogBuffer sink, and the
 * with and set methods change that instance and return it for chaining. encode and toBytes first
 * write the format choice and a false verbose or extended flag into the options, then push the
 * built options into the target or sink, so the serialized record carries them. A UTF-8 failure is
 * rethrown as UnsupportedOperationException with the cause kept.
 */
package app;

import java.io.UnsupportedEncodingException;

public final class LogPayloadEncoder implements LogEncoder {
   private final int mode;
   private UploadOptions uploadResult = new UploadOptions();
   private final LogRecordBuilder target;

   private LogPayloadEncoder(LogRecordBuilder target, int mode) {
      this.target = target;
      RuntimeGuard.check();
      this.mode = mode;
   }

   /**
    * The format argument is not used; this factory always gives mode 1, while fromWrite gives mode
    * 0.
    */
   public static LogPayloadEncoder fromRead(LogRecordBuilder target, int format) {
      return new LogPayloadEncoder(target, 1);
   }

   public static LogPayloadEncoder fromWrite(LogRecordBuilder target) {
      return new LogPayloadEncoder(target, 0);
   }

   /**
    * Builds a fresh record on each call and returns its header id, or an empty string when the
    * header is null or TextChecks finds the id empty.
    */
   public final String getArtifactValue() {
      LogHeader header = this.target.build().getHeader();
      String value;
      if(header != null && !TextChecks.isEmpty(header.getId())) {
         value = (String)NullChecks.requireNonNull((Object)header.getId());
      } else {
         value = "";
      }

      return value;
   }

   public final int getMode() {
      return this.mode;
   }

   public final LogPayloadEncoder withStorage(LogStorage storage) {
      this.target.setStorage(storage);
      return this;
   }

   public final LogPayloadEncoder withUploadResult(UploadOptions uploadResult) {
      this.uploadResult = uploadResult;
      return this;
   }

   public final byte[] encode(int format, boolean unused) {
      UploadOptions options = this.uploadResult;
      boolean json;
      // XOR with 1 gives 1 only for format 0. So 0^1=1 makes json true, while 1^1=0 and 2^1=3 make
      // it false, which matches the JSON branch below.
      if(1 == (format ^ 1)) {
         json = true;
      } else {
         json = false;
      }

      options.setJsonFormat(Boolean.valueOf(json));
      this.uploadResult.setVerbose(Boolean.valueOf(false));
      // Options are set before build, so the record serialized below includes them.
      this.target.setOptions(this.uploadResult.build());

      try {
         RuntimeGuard.check();
         LogRecord record = this.target.build();
         byte[] bytes;
         if(format == 0) {
            bytes = (new JsonWriterBuilder()).withConfig(SerializationConfig.DEFAULT).withOption(true).build().toJson(record).getBytes("utf-8");
         } else {
            BinaryWriterBuilder builder = new BinaryWriterBuilder();
            SerializationConfig.DEFAULT.applyTo(builder);
            bytes = builder.build().serialize(record);
         }

         return bytes;
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
      }
   }

   /**
    * setOptions replaces this builder as a whole; toBytes changes whichever builder is current.
    */
   private LogOptionsBuilder options = new LogOptionsBuilder();

   private final LogBuffer sink;

   public static LogEncoder create(LogBuffer sink) {
       return new LogPayloadEncoder(sink, 0);
   }

   public static LogEncoder createWithMode(LogBuffer sink, int mode) {
       // The mode argument is not used; the encoder always gets mode 1.
       return new LogPayloadEncoder(sink, 1);
   }

   private LogPayloadEncoder(LogBuffer sink, int mode) {
       this.sink = sink;
       LogContext.ensureReady();
       this.mode = mode;
   }

   @Override
   public final LogEncoder setAppearance(LogAppearance logAppearance) {
       this.sink.applyAppearance(logAppearance);
       return this;
   }

   // Format 0 encodes as UTF-8 JSON text, any other value as binary.
   @Override
   public final byte[] toBytes(int appendedBytes, boolean finished) {
       // Uses the same XOR test as encode: text mode is true only when appendedBytes is 0, the
       // case that takes the JSON path.
       this.options.setTextMode(Boolean.valueOf(1 == (appendedBytes ^ 1)));
       this.options.setExtended(Boolean.valueOf(false));
       this.sink.applyOptions(this.options.build());
       try {
           LogContext.ensureReady();
           if (appendedBytes == 0) {
               LogRecord buffer = this.sink.content();
               return new JsonEncoderBuilder().configureWith(LogEncodingConfig.CONFIG).ignoreNullValues(true).build().encode(buffer).getBytes("utf-8");
           }
           LogRecord buffer2 = this.sink.content();
           BinaryEncoderBuilder builder = new BinaryEncoderBuilder();
           LogEncodingConfig.CONFIG.configure(builder);
           return builder.build().encode(buffer2);
       } catch (UnsupportedEncodingException e) {
           throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
       }
   }

   @Override
   public final String getText() {
       // Works like getArtifactValue, but reads the details value of the sink content instead of a
       // header id.
       LogDetails appendable = this.sink.content().details();
       if (appendable == null || TextChecks.isEmpty(appendable.getValue())) {
           return "";
       }
       return (String) NullChecks.checkNotNull((Object) appendable.getValue());
   }

   @Override
   public final LogEncoder setOptions(LogOptionsBuilder options) {
       this.options = options;
       return this;
   }
}
