/*
 * Popup window that reads the AppCompat PopupWindow style attributes at construction and applies
 * the background drawable and anchor-overlap setting from them. Overlap is handled one of two
 * ways, chosen by a compile-time flag. It is either recorded locally and applied by shifting
 * yOffset in the show and update overrides, or handed to PopupWindowCompat.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

class AttributePopupWindow extends PopupWindow {

  /**
   * Selects how overlap is realized: as false, applyOverlapAnchor delegates to PopupWindowCompat
   * and the yOffset shifts below do not run.
   */
  private static final boolean OVERLAP_ANCHOR_SUPPORTED = false;

  /**
   * Read only by the show and update overrides, and written only when the flag above is true.
   */
  private boolean overlapAnchor;

  public AttributePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initAttributes(context, attrs, defStyleAttr, 0);
  }

  public AttributePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.initAttributes(context, attrs, defStyleAttr, defStyleRes);
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, androidx.appcompat.R.styleable.PopupWindow, defStyleAttr, defStyleRes);
    // Applied only when the style sets the attribute, so an absent attribute leaves the window's
    // default overlap untouched.
    if (attributes.hasValue(androidx.appcompat.R.styleable.PopupWindow_overlapAnchor)) {
      this.applyOverlapAnchor(attributes.getBoolean(androidx.appcompat.R.styleable.PopupWindow_overlapAnchor, false));
    }

    Drawable background = attributes.getDrawable(androidx.appcompat.R.styleable.PopupWindow_android_popupBackground);
    this.setBackgroundDrawable(background);
    // Recycled last, after both values are read; the typed array must not be used afterwards.
    attributes.recycle();
  }

  @Override
  public void showAsDropDown(View anchor, int xOffset, int yOffset) {
    if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
      // Moves the popup up by the anchor's height so it covers the anchor: a height of 48 and a
      // yOffset of 0 give -48.
      yOffset -= anchor.getHeight();
    }

    super.showAsDropDown(anchor, xOffset, yOffset);
  }

  @Override
  public void showAsDropDown(View anchor, int xOffset, int yOffset, int gravity) {
    if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
      yOffset -= anchor.getHeight();
    }

    super.showAsDropDown(anchor, xOffset, yOffset, gravity);
  }

  @Override
  public void update(View anchor, int xOffset, int yOffset, int width, int height) {
    if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
      yOffset -= anchor.getHeight();
    }

    super.update(anchor, xOffset, yOffset, width, height);
  }

  private void applyOverlapAnchor(boolean overlapAnchor) {
    if (OVERLAP_ANCHOR_SUPPORTED) {
      this.overlapAnchor = overlapAnchor;
    } else {
      PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
    }
  }
}
