package o;

import java.util.List;

import domain.ScreenViewDataBase;
import ro.fenbeto.businessmodel.openbanking.model.OpenBankingAccountModel;
import ro.fenbeto.commons.ui.model.DefaultCardModel;

/**
 * The view data of ESSCertIDv2's screen (selecting the account connected through open banking): the accounts, the
 * payment card, whether open banking was enabled and whether the user was logged out.
 */
public final class OpenBankingViewData extends ScreenViewDataBase {
    private List<OpenBankingAccountModel> accounts;
    private DefaultCardModel card;
    private Boolean openBankingEnabled;
    private Boolean loggedOut;

    public OpenBankingViewData(byte marker) {
        super(marker);
    }

    public OpenBankingViewData() {
        this((byte) 0);
    }

    public List<OpenBankingAccountModel> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<OpenBankingAccountModel> accounts) {
        this.accounts = accounts;
    }

    public DefaultCardModel getCard() {
        return card;
    }

    public Boolean getOpenBankingEnabled() {
        return openBankingEnabled;
    }

    public void setOpenBankingEnabled(Boolean openBankingEnabled) {
        this.openBankingEnabled = openBankingEnabled;
    }

    public Boolean getLoggedOut() {
        return loggedOut;
    }

    public void setLoggedOut(Boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    /**
     * Call route of the obfuscated build: the target member is named only by these keys, whose table is not in the
     * tree, so no call can be routed.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new UnsupportedOperationException("no call route for key " + key);
    }
}
