/*
 * A chainable builder that pairs an int type with the default protobuf int encoding and produces a
 * ProtobufFieldImpl from them.
 */
package o;

import app.ProtobufFieldImpl;
import com.google.firebase.encoders.proto.Protobuf;

public final class TextMetaData {
    private final Protobuf.IntEncoding key = Protobuf.IntEncoding.DEFAULT;
    /**
     * Stays 0 until setType is called, so build passes 0 when no type was set.
     */
    private int type;

    public final Protobuf build() {
        return new ProtobufFieldImpl(type, key);
    }

    /**
     * Returns this so calls can be chained ahead of build.
     */
    public final TextMetaData setType(int i) {
        this.type = i;
        return this;
    }
}
