/*
 * A lite message default instance with one list field whose schema names OnfidoDetectorFloatTask,
 * registered with DetectorTaskBase at load. Its execute method maps operation codes to the
 * initialized flag, schema info, a new instance, an OnfidoDetectorRangeGamma builder or the shared
 * instance.
 */
package o;

public final class OnfidoDetectorConverterTask extends DetectorTaskBase {
    static final OnfidoDetectorConverterTask instance = new OnfidoDetectorConverterTask();
    private com.google.protobuf.Internal.ProtobufList converter = DetectorTaskBase.defaultHash();

    static {
        DetectorTaskBase.register(OnfidoDetectorConverterTask.class, instance);
    }

    private OnfidoDetectorConverterTask() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        // Nested ifs act as a switch. An i of 1 returns byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder and 6 the shared instance; 2 or any other value returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new OnfidoDetectorRangeGamma(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new OnfidoDetectorConverterTask();
            }
            Object[] objects = {"", (Class) OnfidoDetectorFloatTask.class};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
