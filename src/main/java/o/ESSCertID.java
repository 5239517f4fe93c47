/*
 * Exposes view data by returning a new ContentHints built from a zero byte, alongside two abstract
 * request methods.
 */
package o;

public interface ESSCertID extends domain.ViewDataProvider {
    @Override
    default Object getViewData() {
        return read();
    }

    void getCurrencies();
    default ContentHints read() {
        return new ContentHints((byte) 0);
    }

    void getLoginUrl(String username, String password, String url, String type);
}
