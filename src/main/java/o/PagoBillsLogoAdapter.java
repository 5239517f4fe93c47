/*
 * Converts PagoBillsLogoPropertiesConfig objects to and from a JSON stream. The config's own write
 * and read methods do the field work, using the stored Gson with the type info when writing and
 * with the factory when reading. Null maps to JSON null in both directions.
 */
package o;

import domain.JsonInputReader;
import domain.JsonOutputWriter;

import app.pago.ui.config.models.PagoBillsLogoPropertiesConfig;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoBillsLogoAdapter extends StreamTypeAdapter implements AdapterMethods {
   private Gson gson;
   private ConfigFactory configFactory;
   private ConfigTypeInfo configTypeInfo;
   
   public PagoBillsLogoAdapter(Gson gson, ConfigFactory configFactory, ConfigTypeInfo configTypeInfo) {
      this.gson = gson;
      this.configFactory = configFactory;
      this.configTypeInfo = configTypeInfo;
   }
   
   @Override
   public void write(JsonOutputWriter writer, Object value) throws IOException {
      // Any non-null value must be a PagoBillsLogoPropertiesConfig, or the cast throws
      // ClassCastException.
      if (value == null) {
         writer.nullValue();
      } else {
         ((PagoBillsLogoPropertiesConfig) value).write(this.gson, writer, this.configTypeInfo);
      }

   }
   
   @Override
   public Object read(JsonInputReader reader) throws IOException {
      Object config;
      // The null token is consumed so that the reader moves past it before null is returned.
      if (reader.peek() == JsonTokenType.NULL) {
         reader.nextNull();
         config = null;
      } else {
         config = new PagoBillsLogoPropertiesConfig();
         ((PagoBillsLogoPropertiesConfig) config).read(this.gson, reader, this.configFactory);
      }

      return config;
   }
}
