/*
 * Gson TypeToken subclass that captures List<? extends TransferDetailsBinds> for JSON reading.
 */
package o;

import java.util.List;

public final class TransferDetailsBindsListType extends com.google.gson.reflect.TypeToken<List<? extends TransferDetailsBinds>> {
}
