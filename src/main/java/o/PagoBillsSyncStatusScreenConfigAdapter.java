package o;

import app.pago.ui.config.models.PagoBillsSyncStatusScreenConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoBillsSyncStatusScreenConfigAdapter extends JsonAdapterBase implements StreamingAdapter {
   private Gson gson;
   private WriteFieldResolver identifier;
   private ReadFieldResolver errorHandler;

   public PagoBillsSyncStatusScreenConfigAdapter(Gson gson, ReadFieldResolver errorHandler, WriteFieldResolver identifier) {
      this.gson = gson;
      this.errorHandler = errorHandler;
      this.identifier = identifier;
   }

   @Override
   public void writeValue(JsonOutput output, Object value) throws IOException {
      if (value == null) {
         output.writeNull();
      } else {
         ((PagoBillsSyncStatusScreenConfig)value).writeTo(this.gson, output, this.identifier);
      }
   }

   @Override
   public Object readValue(JsonInput input) throws IOException {
      PagoBillsSyncStatusScreenConfig config;
      if (input.peekToken() == JsonTokenType.NULL) {
         input.skipNull();
         config = null;
      } else {
         config = new PagoBillsSyncStatusScreenConfig();
         config.readFrom(this.gson, input, this.errorHandler);
      }

      return config;
   }
}
