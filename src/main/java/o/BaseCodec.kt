package o

/** Marker of the codec kinds that [PBKDF2KeyWithParameters.Codec] groups; no caller reads a member. */
interface BaseCodec
