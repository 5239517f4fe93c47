/*
 * Wraps a list of BankAccount values and returns that same list reference from its getter.
 */
package o;

import app.BankAccount;
import java.util.List;

public final class BankAccountList {
    public static final int $stable = 8;
    private List<BankAccount> bankAccountDtoList;

    public final List<BankAccount> getBankAccountDtoList() {
        return this.bankAccountDtoList;
    }
}
