package core;

/** The transcoder that core/PngTranscoderRegion.java pairs with a region. No caller reads a member of it. */
public interface PngTranscoder {
}
