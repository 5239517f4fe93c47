package o;

/**
 * Protobuf list of boxed Long values that adds childAt and a primitive long accessor, valueAt,
 * both taking an int index.
 */
public interface TemporalInterval extends com.google.protobuf.Internal.ProtobufList<Long> {
    TemporalInterval childAt(int n);

    long valueAt(int n);
}
