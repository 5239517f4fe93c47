package o;

public interface CipherReader {
    void read(OFBBlockCipher cipher);
}
