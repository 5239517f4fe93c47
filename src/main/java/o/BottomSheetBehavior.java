/*
 * Builder that collects a menu alignment mode, an end margin and an accessibility class name
 * through chained setters, and passes itself to BottomSheetConfig in build. The static accessors
 * read those fields, and any field never set reads as null.
 */
package o;

public final class BottomSheetBehavior {
  private MenuAlignmentMode menuAlignmentMode;

  private FabEndMargin margin;

  private AccessibilityClassName accessibilityClassName;

  public final BottomSheetConfig build() {
    return new BottomSheetConfig(this, null);
  }

  public final BottomSheetBehavior setAccessibilityClassName(AccessibilityClassName
      className) {
    accessibilityClassName = className;
    return this;
  }

  public final BottomSheetBehavior setMargin(FabEndMargin margin) {
    this.margin = margin;
    return this;
  }

  public final BottomSheetBehavior setMenuAlignmentMode(MenuAlignmentMode mode) {
    menuAlignmentMode = mode;
    return this;
  }

  /**
   * Static readers expose the private fields without public getters.
   */
  static AccessibilityClassName accessibilityClassNameOf(BottomSheetBehavior behavior) {
    return behavior.accessibilityClassName;
  }

  static MenuAlignmentMode menuAlignmentModeOf(BottomSheetBehavior behavior) {
    return behavior.menuAlignmentMode;
  }

  static FabEndMargin marginOf(BottomSheetBehavior behavior) {
    return behavior.margin;
  }
}
