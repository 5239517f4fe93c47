/*
 * Gson TypeToken subclass that captures List<? extends TransferDetailsKey> for JSON reading.
 */
package o;

import java.util.List;

public final class TransferDetailsKeyListType extends com.google.gson.reflect.TypeToken<List<? extends TransferDetailsKey>> {
}
