package core;

/** A constant whose text one of the decryptors of {@link StringDecryptor} decodes; it asks nothing of them. */
public interface EncodedConstant {
}
