/*
 * Abstract binding base that keeps final references to a screen's image, button, task, loading,
 * scroll and toolbar views, set once in the constructor. It also holds protected isBusy and
 * isSelected flags for subclasses, which must implement onSelectedChanged.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

public abstract class AbstractContentBinding extends BaseBinding {
  public final Button button;

  protected boolean isBusy;

  public final TaskView task;

  protected boolean isSelected;

  public final LoadingView loadingView;

  public final ScrollView scrollView;

  public final ImageView imageView;

  public final androidx.appcompat.widget.Toolbar toolbar;

  protected AbstractContentBinding(Object bindingComponent, View root, ImageView imageView, Button button, TaskView task, LoadingView loadingView, ScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.button = button;
    this.task = task;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void onSelectedChanged(boolean selected);
}
