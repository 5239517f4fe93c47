package common;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.Measurable;

public final class LoaderManagerHelper {
  /** Appends a layout-id element carrying the given id to the chain. */
  public static final Modifier wrapAndCall(Modifier chain, Object layoutId) {
    return LayoutIdKt.layoutId(chain, layoutId);
  }
  
  /** Returns the value of the source's host, or null when the source holds no host. */
  public static final Object resolveHost(Measurable source) {
    // Null, or parent data that carries no layout id, yields null instead of a cast failure.
    return LayoutIdKt.getLayoutId(source);
  }
}
