package o;

import java.util.Map;

public final class getDeletedData extends getDocumentFeaturesdefault<Map<String, Integer>> {
}
