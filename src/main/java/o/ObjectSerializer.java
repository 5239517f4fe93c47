/*
 * Serializes an object into a byte array by running a fresh getHasHintKey writer over a new
 * in-memory stream on each call. The two maps and the vibrateForError settings are stored as given
 * and are shared by every call. Nothing else persists from one call to the next.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ObjectSerializer
{
  private final Map typeMap;
  private final Map fieldMap;
  private final vibrateForError settings;
  
  ObjectSerializer(Map map, Map fieldMap, vibrateForError settings) 
  {
    this.typeMap = map;
    this.fieldMap = fieldMap;
    this.settings = settings;
  }
  
  public final byte[] serialize(Object paramObject)
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    try
    {
      new getHasHintKey(localByteArrayOutputStream, this.typeMap, this.fieldMap, this.settings).read(paramObject);
    }
    catch (IOException e) {}
    return localByteArrayOutputStream.toByteArray();
  }
}
