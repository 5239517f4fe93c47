/*
 * Serializes PoaModule.Details objects, which read and write their own fields using the shared
 * Gson and the code reader or writer.
 */
package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PoaDocumentDetailsViewModelCompanion extends BaseAdapter implements StreamAdapter
{
  private Gson gson;
  private CodeReader codeReader;
  private CodeWriter codeWriter;

  public PoaDocumentDetailsViewModelCompanion(Gson paramGson, CodeReader paramCodeReader, CodeWriter paramCodeWriter)
  {
    this.gson = paramGson;
    this.codeReader = paramCodeReader;
    this.codeWriter = paramCodeWriter;
  }

  @Override
  public void write(JsonOutput paramJsonWriter, Object paramDetails)
          throws IOException
  {
    if (paramDetails == null) {
      paramJsonWriter.writeNull();
      return;
    }
    ((PoaModule.Details) paramDetails).write(this.gson, paramJsonWriter, this.codeWriter);
  }

  @Override
  public Object read(JsonInput paramJsonReader)
          throws IOException
  {
    // Peeking first lets a JSON null token be consumed, leaving the stream positioned after it,
    // before null is returned.
    if (paramJsonReader.peek() == JsonTokenType.NULL)
    {
      paramJsonReader.consumeNull();
      return null;
    }
    // A fresh empty Details fills itself from the stream, so its field values come only from the
    // JSON that read consumes.
    PoaModule.Details localDetails = new PoaModule.Details();
    localDetails.read(this.gson, paramJsonReader, this.codeReader);
    return localDetails;
  }
}
