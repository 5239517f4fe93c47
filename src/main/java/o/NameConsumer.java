package o;

public interface NameConsumer
{
    void accept(X509Name name);
}
