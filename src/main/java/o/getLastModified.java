/*
 * View binding for the list_item_offer_description layout. inflate builds the view tree without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind looks up each child by
 * id and keeps direct references to them. The root FrameLayout is exposed both through getRoot and
 * as frameLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class getLastModified implements tryDelegateConstrainedWorkSpec {
  public final addPersonOcrListener description;
  
  public final ImageView iconView;
  
  public final FrameLayout frameLayout;
  
  public final addPersonOcrListener textRight;
  
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  
  public final FrameLayout getContainerView() {
    return this.rootView;
  }
  
  @Override
  public View getRoot() {
    return getContainerView();
  }
  
  public final addPersonOcrListener title;
  
  private final FrameLayout rootView;
  
  private getLastModified(FrameLayout rootView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, addPersonOcrListener description, ImageView iconView, FrameLayout frameLayout, addPersonOcrListener textRight, addPersonOcrListener title) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.iconView = iconView;
    this.frameLayout = frameLayout;
    this.textRight = textRight;
    this.title = title;
  }
  
  /**
   * Inflating with attach set to false and then calling addView lets the parent supply layout
   * params while the inflated root, not the parent, is returned; parent has to be non-null when
   * attachToParent is true.
   */
  public static getLastModified inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(ro.fenbeto.pay.R.layout.list_item_offer_description, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  public static getLastModified bind(View view) {
    // i starts as the title id, so if only the title lookup fails, the error names title; each
    // earlier failed lookup overwrites i with its own id.
    int i = c.a.R.id.title;
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout)getPendingIntent.read(view, ro.fenbeto.pay.R.id.contentLayout);
    if (constraintLayout != null) {
      addPersonOcrListener description = (addPersonOcrListener)getPendingIntent.read(view, ro.fenbeto.pay.R.id.description);
      if (description != null) {
        ImageView imageView = (ImageView)getPendingIntent.read(view, ro.fenbeto.pay.R.id.iconView);
        if (imageView != null) {
          // The root is cast to FrameLayout without a check, so a layout with a different root
          // type fails here with ClassCastException.
          FrameLayout frameLayout = (FrameLayout)view;
          addPersonOcrListener textRight = (addPersonOcrListener)getPendingIntent.read(view, ro.fenbeto.pay.R.id.textRight);
          if (textRight != null) {
            addPersonOcrListener title = (addPersonOcrListener)getPendingIntent.read(view, c.a.R.id.title);
            if (title != null)
              return new getLastModified(frameLayout, constraintLayout, description, imageView, frameLayout, textRight, title); 
          } else {
            i = ro.fenbeto.pay.R.id.textRight;
          } 
        } else {
          i = ro.fenbeto.pay.R.id.iconView;
        } 
      } else {
        i = ro.fenbeto.pay.R.id.description;
      } 
    } else {
      i = ro.fenbeto.pay.R.id.contentLayout;
    } 
    // Lookups stop at the first missing view, and the message names that view by its resource
    // name, for example the textRight entry when that id is absent.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
