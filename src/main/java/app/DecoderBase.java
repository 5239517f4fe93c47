package app;

/** Common type of the decoder singletons in {@link Decoders}; they declare no members beyond Object's. */
public interface DecoderBase {}
