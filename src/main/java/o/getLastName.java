/*
 * Binding whose root view is itself a TabLayout; bind only casts the given view, so any other view
 * type throws ClassCastException.
 */
package o;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class getLastName implements tryDelegateConstrainedWorkSpec {
  private final TabLayout preview;
  
  public final TabLayout getPreview() {
    return this.preview;
  }
  
  @Override
  public View getRoot() {
    return getPreview();
  }
  
  private getLastName(TabLayout preview) {
    this.preview = preview;
  }
  
  public static getLastName bind(View view) {
    return new getLastName((TabLayout)view);
  }
}
