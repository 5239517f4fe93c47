/*
 * Abstract node in a tree that has no children by default. Subclasses map a tag to an index and
 * bind one view, or an array of views, for a layout id into an updateWork.
 */
package o;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class getLastCancelAllTimeMillis {
  public List<getLastCancelAllTimeMillis> getChildren() {
    return Collections.emptyList();
  }
  
  public abstract int findIndex(String tag);
  
  public abstract updateWork bind(getWorkInfosByTag component, View view, int layoutId);
  
  public abstract updateWork bindAll(getWorkInfosByTag component, View[] views, int layoutId);
}
