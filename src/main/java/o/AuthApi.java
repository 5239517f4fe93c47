package o;

import java.io.IOException;

final class AuthApi implements vibrateForError
{
    static final AuthApi INSTANCE = new AuthApi();
    
    static {
        EncodedField.Builder modelType = EncodedField.builder("modelType");
        TextMetaData modelTypeTag = new TextMetaData();
        modelTypeTag.tag(1);
        modelType.withProperty(modelTypeTag.build()).build();
        EncodedField.Builder isSuccessful = EncodedField.builder("isSuccessful");
        TextMetaData isSuccessfulTag = new TextMetaData();
        isSuccessfulTag.tag(2);
        isSuccessful.withProperty(isSuccessfulTag.build()).build();
        EncodedField.Builder modelName = EncodedField.builder("modelName");
        TextMetaData modelNameTag = new TextMetaData();
        modelNameTag.tag(3);
        modelName.withProperty(modelNameTag.build()).build();
    }
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        invalidateTextOn modelInfo = (invalidateTextOn) value;
        waveFormVibrateApiLevelO encoderContext = (waveFormVibrateApiLevelO) context;
        throw null;
    }
    
    private AuthApi() {
    }
}
