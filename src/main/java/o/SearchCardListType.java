package o;

import java.util.List;

/**
 * Supplies List<SearchCardKey> as the target type for searchCardKeyFromJson.
 */
public final class SearchCardListType extends TypeReference<List<? extends SearchCardKey>> {
}
