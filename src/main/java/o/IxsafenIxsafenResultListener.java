package o;

final class IxsafenIxsafenResultListener {
    static final Codec encoded;

    static {
        Codec of = Codec.encode(CodecType.STRING, "", CodecType.STRING, "");
        encoded = of;
    }
}
