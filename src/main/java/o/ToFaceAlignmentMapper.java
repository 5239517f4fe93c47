/*
 * Builder for a Protobuf annotation value: withRead stores an int and returns this for chaining,
 * and build passes that int with the DEFAULT integer encoding to ProtobufFieldImpl.
 */
package o;

import app.ProtobufFieldImpl;
import com.google.firebase.encoders.proto.Protobuf;

public final class ToFaceAlignmentMapper {
    private int readValue;
    private final Protobuf.IntEncoding faceCenter = Protobuf.IntEncoding.DEFAULT;

    public final ToFaceAlignmentMapper withRead(int i) {
        // If withRead is never called, build passes 0.
        this.readValue = i;
        return this;
    }

    public final Protobuf build() {
        return new ProtobufFieldImpl(this.readValue, this.faceCenter);
    }
}
