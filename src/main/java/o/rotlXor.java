package o;

public interface rotlXor {
    void process(bytesToInt input);
}
