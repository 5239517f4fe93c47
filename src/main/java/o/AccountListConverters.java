/*
 * Converts bank-account and pension-account lists to and from JSON. JsonUtils writes them, and a
 * new Gson reads them back using TypeToken subclasses that keep the element type; a null list maps
 * to a null string and a null string to an empty list.
 */
package o;

import app.BankAccount;
import domain.JsonUtils;
import domain.PensionAccount;

import com.google.gson.Gson;
import java.util.List;

public final class AccountListConverters {
    public final String toJson(List<BankAccount> list) {
        return list != null ? JsonUtils.toJson(list) : null;
    }

    public final List<BankAccount> fromJson(String s) {
        if (s == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        // The unchecked cast relies on the token describing the element type.
        Object fromJson = new Gson().fromJson(s, new BankAccountListType().getType());
        return (List) fromJson;
    }

    public final String toJsonDashboard(List<PensionAccount> list) {
        return list != null ? JsonUtils.toJson(list) : null;
    }

    public final List<PensionAccount> fromJsonDashboard(String s) {
        if (s == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        Object fromJson = new Gson().fromJson(s, new PensionAccountListType().getType());
        return (List) fromJson;
    }
}
