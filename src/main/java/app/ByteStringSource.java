package app;

public interface ByteStringSource {
    ByteString getByteString();
}
