/*
 * Gson TypeToken subclass that captures List<? extends SearchCardKey> for JSON reading.
 */
package o;

import java.util.List;

public final class SearchCardListType extends com.google.gson.reflect.TypeToken<List<? extends SearchCardKey>> {
}
