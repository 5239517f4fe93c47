package o;

import com.crowdin.platform.data.model.ArrayData;

import java.util.List;

// Captures the generic type List<ArrayData> at runtime.
public final class ArrayDataListType extends com.google.gson.reflect.TypeToken<List<ArrayData>> { }
