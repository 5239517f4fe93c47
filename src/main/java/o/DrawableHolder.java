package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A holder of a view and a drawable.
 */
interface DrawableHolder {
  /**
   * Returns underlying view.
   */
  View getView();

  /**
   * Sets a drawable
   */
  void setDrawable(Drawable drawable);

  /**
   * Returns the held drawable.
   */
  Drawable getDrawable();

  /**
   * Reports whether a drawable is currently held.
   */
  boolean hasDrawable();

  /**
   * Sets padding around the drawable.
   */
  void setPadding(int left, int top, int right, int bottom);

  boolean isAttached();
}
