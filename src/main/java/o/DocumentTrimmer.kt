package o

/** The document that `BufferedAsymmetricBlockCipher` holds and hands back; no caller reads its members. */
class DocumentTrimmer
