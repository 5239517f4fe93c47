package app;

import java.io.UnsupportedEncodingException;

public final class LogPayloadEncoder {
   private final int mode;
   private UploadOptions uploadResult = new UploadOptions();
   private final LogRecordBuilder target;

   private LogPayloadEncoder(LogRecordBuilder target, int mode) {
      this.target = target;
      RuntimeGuard.check();
      this.mode = mode;
   }

   public static LogPayloadEncoder fromRead(LogRecordBuilder target, int format) {
      return new LogPayloadEncoder(target, 1);
   }

   public static LogPayloadEncoder fromWrite(LogRecordBuilder target) {
      return new LogPayloadEncoder(target, 0);
   }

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
      if(1 == (format ^ 1)) {
         json = true;
      } else {
         json = false;
      }

      options.setJsonFormat(Boolean.valueOf(json));
      this.uploadResult.setVerbose(Boolean.valueOf(false));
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
}
