/*
 * getViewData delegates to createViewData, whose default builds a new OpenBankingViewData from a
 * zero byte; implementers supply the four abstract actions.
 */
package o;

public interface ESSCertIDv2 extends domain.ViewDataProvider {
    void retrieveAccounts(String id);
    void getCard(String id);
    void setOpenBanking(String onSuccess, String scaUrl);
    void logout(String id);
    @Override
    default Object getViewData() {
        return createViewData();
    }
    default OpenBankingViewData createViewData() {
        return new OpenBankingViewData((byte) 0);
    }
}
