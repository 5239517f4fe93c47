/*
 * Gson adapter that turns PagoHistoryBottomSheetCellConfig objects into JSON and back, and leaves
 * the per-field work to the config itself. Writing hands the stored Gson and FieldNameWriter to
 * the config's writeValue. Reading builds an empty config and fills it through its read method
 * with the FieldNameResolver. JSON null and Java null map to each other in both directions.
 */
package o;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import app.pago.ui.config.models.PagoHistoryBottomSheetCellConfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ConfigTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
   private Gson gson;
   /**
    * Used only on the read path, while delegate is used only on the write path.
    */
   private FieldNameResolver factory;
   private FieldNameWriter delegate;

   public ConfigTypeAdapter(Gson gson, FieldNameResolver factory, FieldNameWriter delegate) {
      this.gson = gson;
      this.factory = factory;
      this.delegate = delegate;
   }

   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // Any non-null value that is not a PagoHistoryBottomSheetCellConfig fails here with
         // ClassCastException.
         PagoHistoryBottomSheetCellConfig config = (PagoHistoryBottomSheetCellConfig)value;
         config.writeValue(this.gson, writer, this.delegate);
      }
   }

   @Override
   public Object read(JsonReader reader) throws IOException {
      PagoHistoryBottomSheetCellConfig config;
      // A null token must be consumed with nextNull so the reader moves past it, or the next read
      // would meet the same token.
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         config = null;
      } else {
         config = new PagoHistoryBottomSheetCellConfig();
         config.read(this.gson, reader, this.factory);
      }

      return config;
   }
}
