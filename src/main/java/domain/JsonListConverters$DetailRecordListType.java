package domain;

import java.util.List;

// Captures the generic list type for Gson.
public final class JsonListConverters$DetailRecordListType extends GenericTypeHolder<List<? extends DetailRecord>> {
}
