package internal;

/** The base of the marker types of {@link StringCodecs}; it declares nothing. */
public interface MarkerBase {
}
