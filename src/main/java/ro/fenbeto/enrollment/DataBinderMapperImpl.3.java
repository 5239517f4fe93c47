package ro.fenbeto.enrollment;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.LayoutBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids and view tags to generated bindings for this module, and lists the mappers of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static char[] decodeAlphabet;
  private static long decodeSeed;
  private static int counter;
  private static int secondaryCounter;
  private static final SparseIntArray layoutIds;

  private final ViewDataBinding createDataBinder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    int i = counter + 45;
    secondaryCounter = i % 128;
    // Only localized id 51 is handled here; any other id returns null.
    if ((localizedLayoutId != 51 ? 0 : 1) != 0) {
      Object[] expected = new Object[1];
      decodeString(37, '\ufa3d', 4786, expected);
      // The view tag must equal the expected layout tag, or this throws with the offending tag
      // appended.
      if (!((String) expected[0]).intern().equals(tag)) {
        Object[] message = new Object[1];
        decodeString(63, '\u9219', 4823, message);
        StringBuilder sb2 = new StringBuilder(((String) message[0]).intern());
        sb2.append(tag);
        throw new IllegalArgumentException(sb2.toString());
      }
      return new LayoutBindingImpl(bindingComponent, view);
    } else {
      int i3 = counter + 105;
      secondaryCounter = i3 % 128;
      if (i3 % 2 == 0) {
        ((Object) null).hashCode();
      }
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unmapped id, so unknown layouts fall through to the
    // final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      int i = secondaryCounter + 61;
      counter = i % 128;
      Object tag = view.getTag();
      // A bindable root view must carry a tag, which is checked further down; a missing tag
      // throws.
      if (tag == null) {
        Object[] message = new Object[1];
        decodeString(20, '\0', 4886, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
      int i2 = secondaryCounter + 105;
      counter = i2 % 128;
      // Layouts are handled in groups of 50 by separate factory methods
      int group = i2 % 2 == 0 ? (localizedLayoutId - 1) / 50 : localizedLayoutId / 97;
      // Example: localized id 51 gives (51 - 1) / 50 = 1, so it goes to createDataBinder.
      if (group == 0) {
        return createFirstGroupDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      int i3 = secondaryCounter + 31;
      counter = i3 % 128;
      if (group == 1) {
        return createDataBinder(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    int i4 = counter + 73;
    secondaryCounter = i4 % 128;
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    int i = counter + 13;
    secondaryCounter = i % 128;
    // This overload only checks for a missing tag and always returns null.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      int i3 = secondaryCounter + 123;
      counter = i3 % 128;
      if (i3 % 2 != 0 ? views[1].getTag() == null : views[0].getTag() == null) {
        Object[] message = new Object[1];
        decodeString(20, '\0', 4886, message);
        throw new RuntimeException(((String) message[0]).intern());
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int i = secondaryCounter + 39;
    counter = i % 128;
    // A null tag maps to layout id 0.
    if (tag == null) {
      int i2 = counter + 23;
      secondaryCounter = i2 % 128;
      return 0;
    }
    int layoutId = i % 2 != 0 ? 1 : 0;
    Integer num = (Integer) LayoutIdLookup.byTag.get(tag);
    if (num != null) {
      int i3 = counter + 101;
      secondaryCounter = i3 % 128;
      layoutId = num.intValue();
    }
    return layoutId;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    arrayList.add(new ro.fenbeto.csd.DataBinderMapperImpl());
    int i = secondaryCounter + 37;
    counter = i % 128;
    return arrayList;
  }
}
