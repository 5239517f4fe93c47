package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class InternalDocSideCompanion1 extends BaseDocumentProcessor implements JsonStreamAdapter {
    private FieldBinding clientScope;
    private Gson codegenApi;
    private WriteFieldBinding getValue;

    public InternalDocSideCompanion1(Gson gson, FieldBinding fieldBinding, WriteFieldBinding writeFieldBinding) {
        this.codegenApi = gson;
        this.clientScope = fieldBinding;
        this.getValue = writeFieldBinding;
    }

    @Override
    public void write(JsonStreamWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            LivePhotoUploadCompanion livePhotoUploadCompanion = (LivePhotoUploadCompanion) obj;
            Gson gson = this.codegenApi;
            livePhotoUploadCompanion.write(jsonWriter, this.getValue);
        }
    }

    @Override
    public Object read(JsonStreamReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonTokenType.NULL) {
            LivePhotoUploadCompanion livePhotoUploadCompanion = new LivePhotoUploadCompanion();
            Gson gson = this.codegenApi;
            livePhotoUploadCompanion.read(jsonReader, this.clientScope);
            return livePhotoUploadCompanion;
        }
        jsonReader.nextNull();
        return null;
    }
}
