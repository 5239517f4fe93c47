/*
 * Fills values with a matrix that maps a view's local coordinates to window coordinates. It takes
 * the view's on-screen transform and shifts it by the root view's window-minus-screen offset. The
 * matrix and location fields are reused on every call.
 */
package app;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

final class WindowMatrixCalculator implements MatrixToWindowCalculator {
  private final Matrix matrix = new Matrix();
  
  private final int[] location = new int[2];
  
  public WindowMatrixCalculator() {}
  
  @Override
  public final void calculate(View view, float[] values) {
    this.matrix.reset();
    view.transformMatrixToGlobal(this.matrix);
    ViewParent viewParent = view.getParent();
    // walk up to the root view
    while (viewParent instanceof View) {
      View parentView = (View)viewParent;
      viewParent = parentView.getParent();
      view = parentView;
    } 
    // Screen values are copied out before getLocationInWindow overwrites the same array.
    view.getLocationOnScreen(this.location);
    int[] position = this.location;
    int screenX = position[0],  screenY = position[1];
    view.getLocationInWindow(position);
    position = this.location;
    int windowX = position[0],  windowY = position[1];
    // shift the global transform from screen to window coordinates
    this.matrix.postTranslate((windowX - screenX), (windowY - screenY));
    // Copies the finished matrix into the caller's values array.
    MatrixArrays.setFrom(values, this.matrix);
  }
}
