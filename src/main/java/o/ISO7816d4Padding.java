package o;

public interface ISO7816d4Padding{
void accept(PKCS7Padding visitor);
}
