/*
 * Holds one shared encoder for CameraConfig values, reachable only through INSTANCE because the
 * constructor is private. Loading the class runs the static block, which pairs the field names
 * cameraId, physicalCameraIds, deviceModel and enableMlDenoiser with protobuf tags 1, 2, 3 and 4
 * in that order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CameraConfigEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final CameraConfigEncoder INSTANCE = new CameraConfigEncoder();

    static {
        // Each descriptor takes the same three steps: name the field, give a fresh AtProtobuf its
        // tag number, then attach that tag as a property and build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("cameraId");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("physicalCameraIds");
        tag = new AtProtobuf();
        tag.tag(2);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("deviceModel");
        tag = new AtProtobuf();
        tag.tag(3);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("enableMlDenoiser");
        tag = new AtProtobuf();
        tag.tag(4);
        builder.withProperty(tag.build()).build();
    }

    private CameraConfigEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value is cast first, so a value of any other class raises ClassCastException before
        // the context is cast; a null value passes the cast.
        CameraConfig config = (CameraConfig) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
