/*
 * Builds the configuration for one capture use case from a capture type and mode. The constructor
 * gets a helper from the Context once and stores it in write. That helper later supplies the
 * preview size and the display rotation. IconCompatParcelizer fills a mutable VerticalAlignElement
 * with session and capture settings, adds options that depend on the type, and returns it wrapped
 * by ParentSizeElement.write.
 */
package o;

import android.content.Context;
import android.util.Size;

public final class SearchView implements ComposeNodeLifecycleCallback {
   final setSwitchTypeface write;

   public SearchView(Context context) {
      this.write = setSwitchTypeface.ActivityViewModelLazyKt(context);
   }

   @Override
   public final findElementIndexcollection IconCompatParcelizer(ComposeNodeLifecycleCallback.ActivityViewModelLazyKt captureType, int captureMode) {
      VerticalAlignElement config = VerticalAlignElement.IconCompatParcelizer();
      accessonBeginChangesjd.ActivityViewModelLazyKt sessionBuilder = new accessonBeginChangesjd.ActivityViewModelLazyKt();
      // The session builder and the capture builder both take values from setLayoutInflater for
      // the same type and mode, so the two stay consistent.
      sessionBuilder.IconCompatParcelizer(setLayoutInflater.write(captureType, captureMode));
      config.RemoteActionCompatParcelizer(onReuse.Cancellable, sessionBuilder.read());
      config.RemoteActionCompatParcelizer(onReuse.addMenuProvider, setAllowCollapse.IconCompatParcelizer);
      getElementsannotations.ActivityViewModelLazyKt captureBuilder = new getElementsannotations.ActivityViewModelLazyKt();
      captureBuilder.read(setLayoutInflater.read(captureType, captureMode));
      config.RemoteActionCompatParcelizer(onReuse.access001, captureBuilder.RemoteActionCompatParcelizer());
      // IMAGE_CAPTURE gets one value and every other capture type gets the other.
      config.RemoteActionCompatParcelizer(onReuse.createFullyDrawnExecutor, captureType == ComposeNodeLifecycleCallback.ActivityViewModelLazyKt.IMAGE_CAPTURE ? setTrackDrawable.RemoteActionCompatParcelizer : getSupportBackgroundTintList.IconCompatParcelizer);
      if (captureType == ComposeNodeLifecycleCallback.ActivityViewModelLazyKt.PREVIEW) {
         // The preview size is set only for PREVIEW.
         Size previewSize = this.write.pi_();
         config.RemoteActionCompatParcelizer(ScrollableElement.f_, previewSize);
      }

      // The rotation is read on each call, so it reflects the state when the configuration is
      // built, not when this object was constructed.
      int rotation = this.write.ph_(true).getRotation();
      config.RemoteActionCompatParcelizer(ScrollableElement.l_, Integer.valueOf(rotation));
      if (captureType == ComposeNodeLifecycleCallback.ActivityViewModelLazyKt.VIDEO_CAPTURE || captureType == ComposeNodeLifecycleCallback.ActivityViewModelLazyKt.STREAM_SHARING) {
         // This flag is set, to true, only for VIDEO_CAPTURE and STREAM_SHARING.
         config.RemoteActionCompatParcelizer(onReuse.ensureViewModelStore, true);
      }

      return ParentSizeElement.write(config);
   }
}
