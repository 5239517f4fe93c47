package o;

public interface Holder {
    void onResult(PublicKeyInfo publicKeyInfo);
}
