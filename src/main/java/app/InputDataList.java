/*
 * Gson type token that captures List<StringData>, so the generic element type is kept for
 * deserialization.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.crowdin.platform.data.model.StringData;
import java.util.List;

public final class InputDataList extends TypeToken<List<StringData>> {
}
