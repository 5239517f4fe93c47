package o;

import java.util.List;

public final class BankAccountList {
    public static final int $stable = 8;
    private List<BankAccountDto> bankAccountDtoList;

    public final List<BankAccountDto> getBankAccountDtoList() {
        return this.bankAccountDtoList;
    }
}
