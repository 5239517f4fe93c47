/*
 * Captures List<? extends BankAccount> as a runtime Type for Gson parsing.
 */
package o;

import app.BankAccount;

public final class BankAccountListType
        extends com.google.gson.reflect.TypeToken<java.util.List<? extends BankAccount>> {
}
