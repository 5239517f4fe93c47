/*
 * Abstract view-binding holder for an auto-playing video layout. It forwards the binding component
 * and root to updateWork and keeps final references to the barrier, controls, title, container,
 * thumbnail and progress views. Binding a VideoPlayer is left to subclasses.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AutoPlayVideoView extends updateWork {

  public final Barrier barrier;

  public final PlaybackControlsView playbackControls;

  public final TextView titleView;

  public final ConstraintLayout container;

  public final ImageView thumbnailView;

  public final ProgressBar progressBar;

  /**
   * The constructor leaves this null; only a subclass can assign it.
   */
  protected VideoPlayer player;

  protected AutoPlayVideoView(Object _bindingComponent, View _root,
      Barrier barrier, PlaybackControlsView playbackControls,
      TextView titleView, ConstraintLayout container, ImageView thumbnailView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.barrier = barrier;
    this.playbackControls = playbackControls;
    this.titleView = titleView;
    this.container = container;
    this.thumbnailView = thumbnailView;
    this.progressBar = progressBar;
  }

  public abstract void bindPlayer(VideoPlayer player);
}
