/*
 * Converts DetailDto values to and from JSON, leaving the field-level work to the DTO's own
 * writeJson and readJson with the Gson and context objects stored at construction. A null value is
 * written as a JSON null, and a JSON null token reads back as null.
 */
package app;

import com.google.gson.Gson;

import java.io.IOException;

public final class DetailDtoAdapter extends ValueAdapter implements GeneratedAdapter
{

  private Gson gson;
  private JsonReaderContext errorHandler;
  private JsonWriterContext errorIdentifier;

  public DetailDtoAdapter(Gson sdkGson, JsonReaderContext errorHandler, JsonWriterContext errorIdentifier)
  {
    this.gson = sdkGson;
    this.errorHandler = errorHandler;
    this.errorIdentifier = errorIdentifier;
  }

@Override
public void write(JsonOutput out, Object
          value) throws IOException {
      if (value == null) {
          out.writeNull();
          return;
      }
      ((DetailDto) value)
              .writeJson(gson, out,
                      errorIdentifier);
  }

  @Override
  public Object read(JsonInput in) throws IOException
  {
    DetailDto detailDto;
    if (in.peekToken()== JsonTokenKind.NULL) {
      in.readNull();
      return null;
    }
    // readJson fills a fresh instance in place, so the adapter keeps no per-value state between
    // calls.
    detailDto = new DetailDto();
    detailDto.readJson(gson, in, errorHandler);
    return detailDto;
  }
}
