/*
 * Gives typed access to the address data list item layout. inflate builds the view tree and passes
 * its root to bind, which finds the required title child and wraps the root frame.
 */
package o;

import domain.TitleView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressDataListItemBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final TitleView itemTitle;

    public final FrameLayout container;

    @Override
    public View getRoot() {
        return this.getRootLayout();
    }

    private AddressDataListItemBinding(FrameLayout rootLayout, TitleView itemTitle, FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.itemTitle = itemTitle;
        this.container = frameLayout;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public static AddressDataListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching and then adding the view by hand means the returned view is
        // always the item root, not the parent, so bind sees the same tree either way.
        View view = layoutInflater.inflate(ro.fenbeto.pay.R.layout.address_data_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AddressDataListItemBinding.bind(view);
    }

    public static AddressDataListItemBinding bind(View view) {
        TitleView itemTitle = (TitleView)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.itemTitle);
        if (itemTitle != null) {
            // The root itself is cast, so the layout's top element must be a FrameLayout, and that
            // one object fills both rootLayout and container.
            FrameLayout frameLayout = (FrameLayout)view;
            return new AddressDataListItemBinding(frameLayout, itemTitle, frameLayout);
        }
        // A layout without the title view fails here, with the missing view's resource name in the
        // message.
        String resourceName = view.getResources().getResourceName(ro.fenbeto.pay.R.id.itemTitle);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
