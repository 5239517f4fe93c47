/*
 * Serializes PoaModule.ViewState objects. A null value becomes a JSON null, and other values
 * delegate to the view state's own read or write with the code reader or writer.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaDocumentDetailsViewModelPoaDocumentDetailsViewState extends BaseAdapter implements StreamAdapter
{
  private Gson gson;
  private CodeReader codeReader;
  private CodeWriter codeWriter;

  public PoaDocumentDetailsViewModelPoaDocumentDetailsViewState(Gson paramGson, CodeReader paramCodeReader, CodeWriter paramCodeWriter)
  {
    this.gson = paramGson;
    this.codeReader = paramCodeReader;
    this.codeWriter = paramCodeWriter;
  }

  @Override
  public void write(JsonOutput paramJsonWriter, Object paramViewState)
          throws IOException
  {
    if (paramViewState == null) {
      paramJsonWriter.writeNull();
      return;
    }
    PoaModule.ViewState localViewState = (PoaModule.ViewState) paramViewState;
    Gson localGson = this.gson;
    // Unlike Details and PoaModule, ViewState is given only the JSON writer and the code writer,
    // not the Gson instance.
    localViewState.write(paramJsonWriter, this.codeWriter);
  }

  @Override
  public Object read(JsonInput paramJsonReader)
          throws IOException
  {
    // A null token must be consumed here, because ViewState.read is only called when the next
    // token holds data.
    if (paramJsonReader.peek() == JsonTokenType.NULL)
    {
      paramJsonReader.consumeNull();
      return null;
    }
    // Starts empty, and its read call fills it from the current position in the stream.
    PoaModule.ViewState localViewState = new PoaModule.ViewState();
    Gson localGson = this.gson;
    localViewState.read(paramJsonReader, this.codeReader);
    return localViewState;
  }
}
