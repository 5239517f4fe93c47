/*
 * Gson TypeAdapter for PagoBillsLocationListItemConfig that leaves all field handling to the
 * model. write calls writeToJson with the FieldNameWriter. read creates an empty model and fills
 * it through readFromJson with the Gson and the FieldNameReader. JSON null maps to Java null in
 * both directions.
 */
package o;

import com.google.gson.Gson;
import support.FieldNameReader;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class getLastCarInfo extends TypeAdapter implements GeneratedJsonAdapter {
  private FieldNameReader handler;
  
  private Gson gson;
  
  private FieldNameWriter identifier;
  
  public getLastCarInfo(Gson gson, FieldNameReader handler, FieldNameWriter identifier) {
    this.gson = gson;
    this.handler = handler;
    this.identifier = identifier;
  }
  
  @Override
  public void write(JsonWriter writer, Object value) throws IOException {
    // Writing null as JSON null means the cast below sees only non-null values; a value of any
    // other type fails that cast with ClassCastException.
    if (value == null) {
      writer.nullValue();
    } else {
      app.pago.ui.config.models.PagoBillsLocationListItemConfig pagoBillsLocationListItemConfig = (app.pago.ui.config.models.PagoBillsLocationListItemConfig)value;
      Gson gson = this.gson;
      pagoBillsLocationListItemConfig.writeToJson(writer, this.identifier);
    } 
  }
  
  @Override
  public Object read(JsonReader reader) throws IOException {
    app.pago.ui.config.models.PagoBillsLocationListItemConfig config;
    // The null token has to be consumed with nextNull so that the reader moves past it before null
    // is returned.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      config = null;
    } else {
      config = new app.pago.ui.config.models.PagoBillsLocationListItemConfig();
      config.readFromJson(this.gson, reader, this.handler);
    } 
    return config;
  }
}
