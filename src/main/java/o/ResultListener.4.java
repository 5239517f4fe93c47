package o;

public interface ResultListener
{
    void onResult(final notifyExchangedAPDU apdu);
}
