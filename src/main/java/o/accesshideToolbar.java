package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class accesshideToolbar implements com.google.firebase.encoders.ObjectEncoder {
    static final accesshideToolbar INSTANCE;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor errorCodeField;

    @Override
    public final void encode(Object find, Object faceResponse) throws IOException {
        removeLeftoverVideoFiles findFace =
                (removeLeftoverVideoFiles) find;
        
        ObjectEncoderContext onFaceData =
                (ObjectEncoderContext) faceResponse;
        throw null;
    }

    private accesshideToolbar() {
    }

    static {
        INSTANCE = new accesshideToolbar();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        ToFaceAlignmentMapper optionsMapper = new ToFaceAlignmentMapper();
        optionsMapper.write(1);
        optionsField = optionsBuilder
                .read(optionsMapper.IconCompatParcelizer())
                .IconCompatParcelizer();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        ToFaceAlignmentMapper errorCodeMapper = new ToFaceAlignmentMapper();
        errorCodeMapper.write(2);
        errorCodeField = errorCodeBuilder
                .read(errorCodeMapper.IconCompatParcelizer())
                .IconCompatParcelizer();
    }
}
