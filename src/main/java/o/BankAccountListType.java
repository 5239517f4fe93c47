package o;

import app.BankAccount;

public final class BankAccountListType
        extends JsonTypeToken<java.util.List<? extends BankAccount>> {
}
