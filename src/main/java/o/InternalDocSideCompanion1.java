/*
 * Gson type adapter for LivePhotoUploadCompanion values. write passes the object and the stored
 * FieldNameWriter to the object's own writeTo. read creates an empty instance and fills it through
 * readFrom, using a ConfigReader that wraps the stream and the stored FieldNameReader. JSON null
 * maps to Java null in both directions.
 */
package o;

import domain.ConfigReader;
import domain.FieldNameReader;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InternalDocSideCompanion1 extends TypeAdapter implements GeneratedJsonAdapter {
    private FieldNameReader clientScope;
    private Gson codegenApi;
    private FieldNameWriter getValue;

    /**
     * Stores the three collaborators for the life of the adapter; read uses the reader mapping and
     * write uses the writer mapping.
     */
    public InternalDocSideCompanion1(Gson gson, FieldNameReader fieldBinding, FieldNameWriter writeFieldBinding) {
        this.codegenApi = gson;
        this.clientScope = fieldBinding;
        this.getValue = writeFieldBinding;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            // A non-null value of any other type fails here with ClassCastException.
            LivePhotoUploadCompanion livePhotoUploadCompanion = (LivePhotoUploadCompanion) obj;
            Gson gson = this.codegenApi;
            livePhotoUploadCompanion.writeTo(jsonWriter, this.getValue);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            LivePhotoUploadCompanion livePhotoUploadCompanion = new LivePhotoUploadCompanion();
            Gson gson = this.codegenApi;
            livePhotoUploadCompanion.readFrom(new ConfigReader(jsonReader), this.clientScope);
            return livePhotoUploadCompanion;
        }
        // The null token must be consumed so the reader moves past it before null is returned.
        jsonReader.nextNull();
        return null;
    }
}
