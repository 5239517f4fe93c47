/*
 * Gson TypeToken subclass that captures List<? extends PickContactKey> for JSON reading.
 */
package o;

import java.util.List;

public final class PickContactListType extends com.google.gson.reflect.TypeToken<List<? extends PickContactKey>> {
}
