/*
 * Builder that makes a Protobuf annotation instance carrying a field number and the DEFAULT
 * integer encoding. Set the number before calling create, or it stays 0.
 */
package o;

import app.ProtobufFieldImpl;
import com.google.firebase.encoders.proto.Protobuf;

public final class provideCameraProvider {
    private final Protobuf.IntEncoding detector = Protobuf.IntEncoding.DEFAULT;
    private int cameraId;

    /**
     * Returns this for chaining, as in setCameraId(3).create().
     */
    public final provideCameraProvider setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public final Protobuf create() {
        // Each call makes a new instance from the current int value, so later setCameraId calls
        // don't change earlier results.
        return new ProtobufFieldImpl(this.cameraId, this.detector);
    }
}
