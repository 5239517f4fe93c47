package o;

public interface ECDecryptor {
    public void decrypt(Payload payload);
}
