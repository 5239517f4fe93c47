/*
 * Sizes an indicator drawable horizontally to match a view and leaves the drawable's own top and
 * bottom untouched. resolveBounds picks the view's full frame, or for item views when the host is
 * not full width, a centred inset at least 24dp wide. applyInterpolatedBounds passes the start and
 * end edges with fraction to CaptureEventsDocumentConfirmationWarning.write.
 */
package app;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

class IndicatorBoundsCalculator {
  // Content bounds centred in the item view, at least 24dp wide.
  static RectF computeInsetBounds(IndicatorHost.ItemView itemView) {
    int width = itemView.getContentWidth();
    int height = itemView.read();
    // If 24dp converts to 48px, then 30px of content is widened to 48px; centred at x 150, that
    // spans 126 to 174.
    int minWidth = (int)NfcEventsNfcDataUploadCompleted.dpToPx(itemView.getContext(), 24);
    if (width >= minWidth) {
      minWidth = width;
    }

    int centerX = (itemView.getLeft() + itemView.getRight()) / 2;
    int centerY = (itemView.getTop() + itemView.getBottom()) / 2;
    int halfWidth = minWidth / 2;
    int halfHeight = height / 2;
    return new RectF((float)(centerX - halfWidth), (float)(centerY - halfHeight), (float)(centerX + halfWidth), (float)(centerY + halfHeight));
  }

  static RectF resolveBounds(IndicatorHost host, View view) {
    // A null view yields an empty RectF at the origin, which collapses the drawable's left and
    // right to 0.
    return view == null ? new RectF() : (!host.isFullWidth() && view instanceof IndicatorHost.ItemView ? computeInsetBounds((IndicatorHost.ItemView)view) : new RectF((float)view.getLeft(), (float)view.getTop(), (float)view.getRight(), (float)view.getBottom()));
  }

  void applyBounds(IndicatorHost host, View view, Drawable drawable) {
    RectF bounds = resolveBounds(host, view);
    drawable.setBounds((int)bounds.left, drawable.getBounds().top, (int)bounds.right, drawable.getBounds().bottom);
  }

  void applyInterpolatedBounds(IndicatorHost host, View from, View to, float fraction, Drawable drawable) {
    RectF start = resolveBounds(host, from);
    RectF end = resolveBounds(host, to);
    drawable.setBounds(CaptureEventsDocumentConfirmationWarning.write((int)start.left, (int)end.left, fraction), drawable.getBounds().top, CaptureEventsDocumentConfirmationWarning.write((int)start.right, (int)end.right, fraction), drawable.getBounds().bottom);
  }
}
