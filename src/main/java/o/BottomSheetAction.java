/*
 * Wraps a window's callback with interceptors. It keeps the current callback, creates one
 * interceptor per source in list order, and passes them to a PDFViewModel dispatcher held by an
 * InterceptingWindowCallback, which becomes the window's new callback.
 */
package o;

import android.view.Window;

import java.util.ArrayList;

public final class BottomSheetAction {
  private final java.util.List<CallbackPlugin> sources;

  public BottomSheetAction(java.util.List<CallbackPlugin> sources) {
    this.sources = sources;
  }

  // Wraps the window's callback, falling back to a default one when none is set.
  public void install(Window window) {
    Window.Callback base = window.getCallback();
    Window.Callback callback = base == null ? new NoOpWindowCallback() : base;
    java.util.List<CallbackInterceptor> interceptors = new ArrayList<>();
    // The listener list is passed to the dispatcher empty.
    ArrayList<CallbackListener> listeners = new ArrayList<>();
    for (CallbackPlugin source : this.sources) {
      interceptors.add(source.create());
    }

    PDFViewModel dispatcher = new PDFViewModel(interceptors, listeners);
    window.setCallback(new InterceptingWindowCallback(callback, dispatcher));
  }
}
