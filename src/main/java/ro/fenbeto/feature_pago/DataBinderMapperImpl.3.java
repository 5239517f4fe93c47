package ro.fenbeto.feature_pago;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.PagoLayout51Binding;
import bindings.PagoLayout52Binding;
import bindings.PagoLayout53Binding;
import bindings.PagoLayout54Binding;
import bindings.PagoLayout55Binding;
import bindings.PagoLayout56Binding;
import bindings.PagoLayout57Binding;
import bindings.PagoLayout58Binding;
import bindings.PagoLayout59Binding;
import bindings.PagoLayout60Binding;
import bindings.PagoLayout61Binding;
import bindings.PagoLayout62Binding;
import bindings.PagoLayout63Binding;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolves layout ids and tags to the generated binding classes of this module. View codes above
 * 50 are built by createBindingSecondGroup, and lower codes by createBindingFirstGroup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static long lastTimestamp;

  private static char[] keyChars;

  private static int counter;

  private static int position;

  /**
   * Maps a layout id to its view code. SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled by this mapper.
   */
  private static final SparseIntArray viewCodes;

  // Creates the binding for view codes 51 and above after checking the view's tag.
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent binding, View view,
      int viewCode, Object tag) {
    int p0 = counter + 13;
    position = p0 % 128;
    if (p0 % 2 == 0) {
    }
    // Only codes 51 to 63 are handled here. Any other code falls through to return null. In each
    // case the view's tag must equal the expected string, or an IllegalArgumentException is thrown
    // whose message ends with the tag.
    switch (viewCode) {
      case  62:
        Object[] obj0 = new Object[1];
        decodeChars(39, (char) 50851, 4916, obj0);
        // The tag is an Object, so a tag that is not a String never matches and always leads to
        // the exception below.
        if (((String)obj0[0]).intern().equals(tag)) {
          return new PagoLayout62Binding(binding, view);
        }
        Object[] obj1 = new Object[1];
        decodeChars(65, (char) 0, 4955, obj1);
        throw new IllegalArgumentException(new StringBuilder(((String)obj1[0]).intern()).append(
            tag).toString());
      case  63:
        Object[] obj2 = new Object[1];
        decodeChars(41, (char) 13359, 4808, obj2);
        if (((String)obj2[0]).intern().equals(tag)) {
          return new PagoLayout63Binding(binding, view);
        }
        Object[] obj3 = new Object[1];
        decodeChars(67, (char) 0, 4849, obj3);
        throw new IllegalArgumentException(new StringBuilder(((String)obj3[0]).intern()).append(
            tag).toString());
      case  56:
        Object[] obj4 = new Object[1];
        decodeChars(40, (char) 55084, 5546, obj4);
        if (((String)obj4[0]).intern().equals(tag)) {
          return new PagoLayout56Binding(binding, view);
        }
        Object[] obj5 = new Object[1];
        decodeChars(66, (char) 58845, 5586, obj5);
        throw new IllegalArgumentException(new StringBuilder(((String)obj5[0]).intern()).append(
            tag).toString());
      case  52:
        Object[] obj6 = new Object[1];
        decodeChars(31, (char) 56085, 5930, obj6);
        if (((String)obj6[0]).intern().equals(tag)) {
          return new PagoLayout52Binding(binding, view);
        }
        Object[] obj7 = new Object[1];
        decodeChars(57, (char) 0, 5961, obj7);
        throw new IllegalArgumentException(new StringBuilder(((String)obj7[0]).intern()).append(
            tag).toString());
      case  57:
        Object[] obj8 = new Object[1];
        decodeChars(33, (char) 29843, 5454, obj8);
        if (((String)obj8[0]).intern().equals(tag)) {
          return new PagoLayout57Binding(binding, view);
        }
        Object[] obj9 = new Object[1];
        decodeChars(59, (char) 52803, 5487, obj9);
        throw new IllegalArgumentException(new StringBuilder(((String)obj9[0]).intern()).append(
            tag).toString());
      case  53:
        Object[] obj10 = new Object[1];
        decodeChars(30, (char) 35343, 5844, obj10);
        if (((String)obj10[0]).intern().equals(tag)) {
          return new PagoLayout53Binding(binding, view);
        }
        Object[] obj11 = new Object[1];
        decodeChars(56, (char) 26962, 5874, obj11);
        throw new IllegalArgumentException(new StringBuilder(((String)obj11[0]).intern()).append(
            tag).toString());
      case  61:
        Object[] obj12 = new Object[1];
        decodeChars(47, (char) 0, 5020, obj12);
        if (((String)obj12[0]).intern().equals(tag)) {
          ViewDataBinding result = new PagoLayout61Binding(binding, view);
          int p1 = position + 49;
          counter = p1 % 128;
          if (p1 % 2 != 0) {
          }
          return result;
        }
        Object[] obj13 = new Object[1];
        decodeChars(73, (char) 42194, 5067, obj13);
        throw new IllegalArgumentException(new StringBuilder(((String)obj13[0]).intern()).append(
            tag).toString());
      case  60:
        Object[] obj14 = new Object[1];
        decodeChars(33, (char) 18528, 5140, obj14);
        if (((String)obj14[0]).intern().equals(tag)) {
          return new PagoLayout60Binding(binding, view);
        }
        Object[] obj15 = new Object[1];
        decodeChars(59, (char) 0, 5173, obj15);
        throw new IllegalArgumentException(new StringBuilder(((String)obj15[0]).intern()).append(
            tag).toString());
      case  59:
        Object[] obj16 = new Object[1];
        decodeChars(32, (char) 5376, 5232, obj16);
        if (((String)obj16[0]).intern().equals(tag)) {
          return new PagoLayout59Binding(binding, view);
        }
        Object[] obj17 = new Object[1];
        decodeChars(58, (char) 0, 5264, obj17);
        throw new IllegalArgumentException(new StringBuilder(((String)obj17[0]).intern()).append(
            tag).toString());
      case  55:
        Object[] obj18 = new Object[1];
        decodeChars(35, (char) 2194, 5652, obj18);
        if (((String)obj18[0]).intern().equals(tag)) {
          return new PagoLayout55Binding(binding, view);
        }
        Object[] obj19 = new Object[1];
        decodeChars(61, (char) 0, 5687, obj19);
        throw new IllegalArgumentException(new StringBuilder(((String)obj19[0]).intern()).append(
            tag).toString());
      case  54:
        Object[] obj20 = new Object[1];
        decodeChars(35, (char) 0, 5748, obj20);
        if (((String)obj20[0]).intern().equals(tag)) {
          return new PagoLayout54Binding(binding, view);
        }
        Object[] obj21 = new Object[1];
        decodeChars(61, (char) 6210, 5783, obj21);
        throw new IllegalArgumentException(new StringBuilder(((String)obj21[0]).intern()).append(
            tag).toString());
      case  51:
        Object[] obj22 = new Object[1];
        decodeChars(36, (char) 5478, 6018, obj22);
        if (((String)obj22[0]).intern().equals(tag)) {
          return new PagoLayout51Binding(binding, view);
        }
        Object[] obj23 = new Object[1];
        decodeChars(62, (char) 0, 6054, obj23);
        throw new IllegalArgumentException(new StringBuilder(((String)obj23[0]).intern()).append(
            tag).toString());
      case  58:
        Object[] obj24 = new Object[1];
        decodeChars(53, (char) 0, 5322, obj24);
        if (((String)obj24[0]).intern().equals(tag)) {
          return new PagoLayout58Binding(binding, view);
        }
        Object[] obj25 = new Object[1];
        decodeChars(79, (char) 13649, 5375, obj25);
        throw new IllegalArgumentException(new StringBuilder(((String)obj25[0]).intern()).append(
            tag).toString());
      default:
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
    int p0 = position + 15;
    counter = p0 % 128;
    int viewCode;
    if (p0 % 2 != 0) {
      viewCode = viewCodes.get(layoutId);
      try {
        int p1 = 52 / 0;
      } catch (Throwable p4) {
        throw p4;
      }
    } else {
      viewCode = viewCodes.get(layoutId);
    }
    // A view code of 0 (unknown layout) skips the tag check and falls through to return null.
    if ((viewCode > 0)) {
      Object tag = view.getTag();
      // Every layout handled here must carry a tag. A missing tag throws before any group
      // dispatch, so the tag is never null below.
      if ((tag) == null) {
        Object[] obj1 = new Object[1];
        decodeChars(20, (char) 0, 6116, obj1);
        throw new RuntimeException(((String)obj1[0]).intern());
      }
      // View codes are grouped in blocks of fifty: (code - 1) / 50 gives 0 for codes 1–50 and 1
      // for codes 51–100. For example, code 50 gives 49 / 50 = 0, code 51 gives 50 / 50 = 1, and
      // code 63 gives 62 / 50 = 1.
      int group = (viewCode - 1) / 50;
      // Codes 1 to 50 are built by createBindingFirstGroup, and this method returns its result
      // directly.
      if (group == 0) {
        return createBindingFirstGroup(binding, view, viewCode, tag);
      }
      int p2 = counter + 89;
      position = p2 % 128;
      if (p2 % 2 == 0) {
        if (group == 0) {
          return createBindingSecondGroup(binding, view, viewCode, tag);
        }
      } else if (group == 1) {
        return createBindingSecondGroup(binding, view, viewCode, tag);
      }
    }
    int p5 = position + 95;
    counter = p5 % 128;
    if (p5 % 2 != 0) {
      try {
        p0 = ((Object[]) null).length;
      } catch (Throwable p6) {
        throw p6;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views,
                                                               int layoutId) {
    // A null or empty array returns null without any check. Only the first view's tag is checked.
    // No path in this overload creates a binding: it either throws or returns null.
    if (views != null && (views.length) != 0) {
      if (viewCodes.get(layoutId) > 0) {
        int p0 = position + 77;
        counter = p0 % 128;
        if ((views[0].getTag()) == null) {
          Object[] obj0 = new Object[1];
          decodeChars(20, (char) 0, 6116, obj0);
          throw new RuntimeException(((String)obj0[0]).intern());
        }
      }
    }
    int p1 = position + 79;
    counter = p1 % 128;
    if (p1 % 2 != 0) {
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int p2 = 1;
    if ((tag == null)) {
      int p0 = position + 81;
      counter = p0 % 128;
      if (p0 % 2 == 0) {
        p2 = 0;
      }
    } else {
      // The cast assumes every value in TagLookup.layoutIds is an Integer. A tag missing from the
      // map yields 0.
      Integer tmpVal = (Integer) TagLookup.layoutIds.get(tag);
      if ((tmpVal != null)) {
        try {
          int p3 = position + 119;
          counter = p3 % 128;
          int p4 = p3 % 2;
        } catch (Exception p5) {
          throw p5;
        }
        p2 = tmpVal.intValue();
      } else {
        p2 = 0;
      }
      int p0 = counter + 43;
      position = p0 % 128;
      if (p0 % 2 == 0) {
        try {
          p0 = ((Object[]) null).length;
        } catch (Throwable p6) {
          throw p6;
        }
      }
    }
    return p2;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below. The data binding
    // framework also consults these mappers for layouts not mapped here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
    result.add(new ro.fenbeto.commons.DataBinderMapperImpl());
    int p0 = counter + 117;
    position = p0 % 128;
    if (p0 % 2 == 0) {
    }
    return result;
  }
}
