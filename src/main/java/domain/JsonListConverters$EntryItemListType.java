package domain;

import core.EntryItem;
import java.util.List;

// Captures the generic list type for Gson.
public final class JsonListConverters$EntryItemListType extends GenericTypeHolder<List<? extends EntryItem>> {
}
