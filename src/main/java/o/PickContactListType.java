package o;

import java.util.List;

/**
 * Supplies List<PickContactKey> as the target type for pickContactKeyFromJson.
 */
public final class PickContactListType extends TypeReference<List<? extends PickContactKey>> {
}
