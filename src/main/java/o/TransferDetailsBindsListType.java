package o;

import java.util.List;

/**
 * Supplies List<TransferDetailsBinds> as the target type for transferDetailsBindsFromJson.
 */
public final class TransferDetailsBindsListType extends TypeReference<List<? extends TransferDetailsBinds>> {
}
