/*
 * Captures List<? extends PensionAccount> as a runtime Type for Gson parsing.
 */
package o;

import domain.PensionAccount;

public final class PensionAccountListType
        extends com.google.gson.reflect.TypeToken<java.util.List<? extends PensionAccount>> {
}
