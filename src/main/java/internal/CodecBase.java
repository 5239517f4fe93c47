package internal;

/** The base of the codecs of {@link StringCodecs}; it declares nothing that they must do. */
public interface CodecBase {
}
