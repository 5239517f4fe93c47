/*
 * Converts five kinds of lists to and from JSON strings with Gson, in paired from and to methods.
 * Each from method serializes through JsonUtils.toJson. Each to method reads the text with the
 * list type taken from a matching JsonListConverters holder. The class keeps no state, so its
 * calls need no order.
 */
package domain;

import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class JsonListConverters {
    /**
     * A null list becomes a null string rather than the text "null". Passing that null string to
     * toEntryItems then gives an empty list, so a round trip of null ends as an empty list.
     */
    public final String fromEntryItems(List<EntryItem> from) {
        return from != null ? JsonUtils.toJson(from) : null;
    }

    public final List<EntryItem> toEntryItems(String localizedValues) {
        // A null string short-circuits to an empty list, so this method never hands null text to
        // Gson.
        if (localizedValues == null) {
            return CollectionsKt.emptyList();
        }
        // Gson needs the full generic list type, not just List, to know which element class to
        // build. The holder subclass supplies that type through getType.
        Type type = new JsonListConverters$EntryItemListType().getType();
        // A fresh Gson is built on every call, so nothing is shared between conversions.
        Gson gson = new Gson();
        // The cast is unchecked. Malformed non-null text makes Gson throw instead of falling back
        // to an empty list.
        return (List)gson.fromJson(localizedValues, type);
    }

    public final String fromEntryRecords(List<EntryRecord> from) {
        return from != null ? JsonUtils.toJson(from) : null;
    }

    public final List<EntryRecord> toEntryRecords(String localizedValues) {
        if (localizedValues == null) {
            return CollectionsKt.emptyList();
        }
        Type type = new JsonListConverters$EntryRecordListType().getType();
        Gson gson = new Gson();
        return (List)gson.fromJson(localizedValues, type);
    }

    public final String fromOptionItems(List<OptionItem> from) {
        return from != null ? JsonUtils.toJson(from) : null;
    }

    public final List<OptionItem> toOptionItems(String localizedValues) {
        if (localizedValues == null) {
            return CollectionsKt.emptyList();
        }
        Type type = new JsonListConverters$OptionItemListType().getType();
        Gson gson = new Gson();
        return (List)gson.fromJson(localizedValues, type);
    }

    public final String fromDetailItems(List<DetailItem> from) {
        return from != null ? JsonUtils.toJson(from) : null;
    }

    public final List<DetailItem> toDetailItems(String localizedValues) {
        if (localizedValues == null) {
            return CollectionsKt.emptyList();
        }
        Type type = new JsonListConverters$DetailItemListType().getType();
        Gson gson = new Gson();
        return (List)gson.fromJson(localizedValues, type);
    }

    public final String fromDetailRecords(List<DetailRecord> from) {
        return from != null ? JsonUtils.toJson(from) : null;
    }

    public final List<DetailRecord> toDetailRecords(String localizedValues) {
        if (localizedValues == null) {
            return CollectionsKt.emptyList();
        }
        Type type = new JsonListConverters$DetailRecordListType().getType();
        Gson gson = new Gson();
        return (List)gson.fromJson(localizedValues, type);
    }
}
