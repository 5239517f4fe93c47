package o;

import domain.JsonInputReader;
import domain.JsonOutputWriter;

import app.pago.ui.config.models.PagoHistoryBottomSheetCellConfig;

import com.google.gson.Gson;

import java.io.IOException;

/**
 * Gson adapter for PagoHistoryBottomSheetCellConfig; a null value becomes a JSON null and a JSON
 * null becomes a null value.
 */
public final class ConfigTypeAdapter extends TypeAdapterBase implements GeneratedTypeAdapter {
   private Gson gson;
   private JsonReadContext factory;
   private JsonWriteContext delegate;

   public ConfigTypeAdapter(Gson gson, JsonReadContext factory, JsonWriteContext delegate) {
      this.gson = gson;
      this.factory = factory;
      this.delegate = delegate;
   }

   @Override
   public void write(JsonOutputWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // Any value of another type fails here with a ClassCastException.
         PagoHistoryBottomSheetCellConfig config = (PagoHistoryBottomSheetCellConfig)value;
         config.write(this.gson, writer, this.delegate);
      }
   }

   @Override
   public Object read(JsonInputReader reader) throws IOException {
      PagoHistoryBottomSheetCellConfig config;
      if (reader.peek() == JsonInputToken.NULL) {
         // The null token must be consumed so the reader moves past it.
         reader.nextNull();
         config = null;
      } else {
         config = new PagoHistoryBottomSheetCellConfig();
         config.read(this.gson, reader, this.factory);
      }

      return config;
   }
}
