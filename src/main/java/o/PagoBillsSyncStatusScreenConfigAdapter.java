/*
 * A Gson TypeAdapter that passes JSON reading and writing of PagoBillsSyncStatusScreenConfig to
 * the config's own readJson and writeJson methods. It handles null itself on both sides, so the
 * config code only ever sees real objects. The Gson instance is handed down for nested values, the
 * FieldNameWriter is used only on write and the FieldNameResolver only on read.
 */
package o;

import app.pago.ui.config.models.PagoBillsSyncStatusScreenConfig;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

public final class PagoBillsSyncStatusScreenConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {
   private Gson gson;
   private FieldNameWriter identifier;
   private FieldNameResolver errorHandler;

   /**
    * The constructor takes the resolver before the writer, the reverse of the field order, so
    * callers must pass arguments in this order.
    */
   public PagoBillsSyncStatusScreenConfigAdapter(Gson gson, FieldNameResolver errorHandler, FieldNameWriter identifier) {
      this.gson = gson;
      this.errorHandler = errorHandler;
      this.identifier = identifier;
   }

   @Override
   public void write(JsonWriter output, Object value) throws IOException {
      // A null value is written as a JSON null literal and never reaches writeJson.
      if (value == null) {
         output.nullValue();
      } else {
         ((PagoBillsSyncStatusScreenConfig)value).writeJson(this.gson, output, this.identifier);
      }
   }

   @Override
   public Object read(JsonReader input) throws IOException {
      PagoBillsSyncStatusScreenConfig config;
      // Peeking leaves the token in place; a NULL token has to be consumed with nextNull, or the
      // reader would stay on it. A null token reads back as null, matching what write emits for
      // null.
      if (input.peek() == JsonToken.NULL) {
         input.nextNull();
         config = null;
      } else {
         config = new PagoBillsSyncStatusScreenConfig();
         config.readJson(this.gson, input, this.errorHandler);
      }

      return config;
   }
}
