/*
 * Pairs a to-JSON and a from-JSON method for each of six model list types. Writing goes through
 * JsonHelper, and reading uses Gson with a TypeToken subclass that carries the full generic list
 * type. The methods keep no state and can be called in any order.
 */
package o;

import com.google.gson.Gson;
import java.util.List;
import kotlin.collections.CollectionsKt;

// Converts model lists to and from JSON strings; a null string yields an empty list.
public final class JsonListConverter {
    /**
     * A null list gives null rather than JSON text, while the reading side turns null into an
     * empty list, so a null list comes back empty after a round trip.
     */
    public final String transferDetailsBindsToJson(List<TransferDetailsBinds> list) {
        return list != null ? JsonHelper.write(list) : null;
    }

    public final List<TransferDetailsBinds> transferDetailsBindsFromJson(String str) {
        // The TypeToken subclass supplies the parameterized List type; with a plain List.class
        // Gson would lose the element type and would not build TransferDetailsBinds elements. A
        // new Gson is created on every call, and JSON text such as [] yields an empty list.
        return str == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(str, new TransferDetailsBindsListType().getType());
    }

    public final String selectAccountToJson(List<SelectAccountBinds> list) {
        return list != null ? JsonHelper.write(list) : null;
    }

    public final List<SelectAccountBinds> selectAccountFromJson(String str) {
        return str == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(str, new SelectAccountListType().getType());
    }

    public final String transferDetailsKeyToJson(List<TransferDetailsKey> list) {
        return list != null ? JsonHelper.write(list) : null;
    }

    public final List<TransferDetailsKey> transferDetailsKeyFromJson(String str) {
        return str == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(str, new TransferDetailsKeyListType().getType());
    }

    public final String searchCardKeyToJson(List<SearchCardKey> list) {
        return list != null ? JsonHelper.write(list) : null;
    }

    /**
     * The token class names drop the Key suffix, so each reader must be matched to its token class
     * by hand when a type is added.
     */
    public final List<SearchCardKey> searchCardKeyFromJson(String str) {
        return str == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(str, new SearchCardListType().getType());
    }

    public final String settingsKeyToJson(List<SettingsKey> list) {
        return list != null ? JsonHelper.write(list) : null;
    }

    public final List<SettingsKey> settingsKeyFromJson(String str) {
        return str == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(str, new SettingsListType().getType());
    }

    public final String pickContactKeyToJson(List<PickContactKey> list) {
        return list != null ? JsonHelper.write(list) : null;
    }

    public final List<PickContactKey> pickContactKeyFromJson(String str) {
        return str == null ? CollectionsKt.emptyList() : (List) new Gson().fromJson(str, new PickContactListType().getType());
    }
}
