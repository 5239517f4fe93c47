/*
 * Gson type adapter for PagoUiButtonConfig. A null value is written as JSON null, and otherwise
 * the config serializes itself with the Gson instance and the namer. Reading mirrors this, using
 * the factory.
 */
package o;

import domain.JsonToken;

import app.pago.ui.config.models.PagoUiButtonConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class UiButtonConfigAdapter extends JsonTypeAdapter implements TypeAdapterFactory {
   private Gson gson;
   private ReflectiveFactory factory;
   private FieldNamer namer;

   public UiButtonConfigAdapter(Gson gson, ReflectiveFactory factory, FieldNamer namer) {
      this.gson = gson;
      this.factory = factory;
      this.namer = namer;
   }

   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ((PagoUiButtonConfig)value).writeTo(this.gson, writer, this.namer);
      }

   }

   @Override
   public Object read(JsonReader reader) throws IOException {
      PagoUiButtonConfig config;
      // A JSON null is consumed with nextNull so that the reader moves past it, and the result is
      // null.
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         config = null;
      } else {
         // Starts from an empty config, which fills its own fields from the reader.
         config = new PagoUiButtonConfig();
         config.readFrom(this.gson, reader, this.factory);
      }

      return config;
   }
}
