/*
 * View binding for the list_item_pdf layout, whose root is a single ImageView. That same view
 * serves as both the binding root and pdfView. inflate builds the view and can attach it to the
 * parent, and bind wraps an existing view.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ListItemPdfBinding implements LayoutBinding {
    private final ImageView rootView;
    public final ImageView pdfView;

    @Override
    public View getRoot() {
        return getView();
    }

    private ListItemPdfBinding(ImageView imageView, ImageView pdfView) {
        this.rootView = imageView;
        this.pdfView = pdfView;
    }

    public static ListItemPdfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the inflated view itself is returned; if asked, it
        // is then added to the parent explicitly.
        View inflate = layoutInflater.inflate(ro.fenbeto.pay.R.layout.list_item_pdf, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListItemPdfBinding bind(View view) {
        if (view == null) {
            // A null view fails at once with the message "rootView".
            throw new NullPointerException("rootView");
        }
        // The layout's root is the image itself
        ImageView imageView = (ImageView) view;
        return new ListItemPdfBinding(imageView, imageView);
    }

    public ImageView getView() {
        return this.rootView;
    }
}
