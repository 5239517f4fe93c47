/*
 * Serialises PagoSupplierCategoryCellConfig by delegating to the config's own toJson and fromJson.
 * The shared Gson goes with an ErrorIdentifier when writing and with an ErrorHandlerFactory when
 * reading. A null value is written as JSON null, and JSON null reads back as null.
 */
package domain;

import app.pago.ui.config.models.PagoSupplierCategoryCellConfig;

import com.google.gson.Gson;

import java.io.IOException;

public final class ConfigAdapter extends JsonAdapter implements ValueAdapter {
   private Gson gson;
   private ErrorHandlerFactory handlerFactory;
   private ErrorIdentifier identifier;

   public ConfigAdapter(Gson gson, ErrorHandlerFactory handlerFactory, ErrorIdentifier identifier) {
      this.gson = gson;
      this.handlerFactory = handlerFactory;
      this.identifier = identifier;
   }

   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ((PagoSupplierCategoryCellConfig)value).toJson(this.gson, writer, this.identifier);
      }

   }

   @Override
   public Object read(JsonReader reader) throws IOException {
      PagoSupplierCategoryCellConfig config;
      if (reader.peek() == JsonToken.NULL) {
         // A JSON null has to be consumed with nextNull so the reader moves past it.
         reader.nextNull();
         config = null;
      } else {
         config = new PagoSupplierCategoryCellConfig();
         config.fromJson(this.gson, reader, this.handlerFactory);
      }

      return config;
   }
}
