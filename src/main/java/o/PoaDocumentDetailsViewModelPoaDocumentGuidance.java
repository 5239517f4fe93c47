/*
 * Serializes whole PoaModule objects. A null value becomes a JSON null, and other values read or
 * write themselves with the shared Gson and code reader or writer.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaDocumentDetailsViewModelPoaDocumentGuidance extends BaseAdapter implements StreamAdapter
{
  private Gson gson;
  private CodeReader codeReader;
  private CodeWriter codeWriter;

  public PoaDocumentDetailsViewModelPoaDocumentGuidance(Gson paramGson, CodeReader paramCodeReader, CodeWriter paramCodeWriter)
  {
    this.gson = paramGson;
    this.codeReader = paramCodeReader;
    this.codeWriter = paramCodeWriter;
  }

  @Override
  public void write(JsonOutput paramJsonWriter, Object paramPoaModule)
          throws IOException
  {
    if (paramPoaModule == null) {
      paramJsonWriter.writeNull();
      return;
    }
    ((PoaModule) paramPoaModule).write(this.gson, paramJsonWriter, this.codeWriter);
  }

  @Override
  public Object read(JsonInput paramJsonReader)
          throws IOException
  {
    // The null token is consumed before returning, so the next read starts at the following token.
    if (paramJsonReader.peek() == JsonTokenType.NULL)
    {
      paramJsonReader.consumeNull();
      return null;
    }
    // Starts empty, and its read call fills it from the stream using the same Gson instance that
    // write passes along.
    PoaModule localPoaModule = new PoaModule();
    localPoaModule.read(this.gson, paramJsonReader, this.codeReader);
    return localPoaModule;
  }
}
