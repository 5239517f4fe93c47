/*
 * View binding for the list_item_simple_bottom_sheet layout. inflate loads the layout and hands it
 * to bind, which looks up the divider and textView children. If either is absent, bind throws a
 * NullPointerException naming the first missing ID. The inflated root is itself the
 * ConstraintLayout, so rootLayout and layout hold the same view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class ListItemSimpleBottomSheetBinding implements tryDelegateConstrainedWorkSpec {
    private final ConstraintLayout rootLayout;
    public final View dividerView;
    public final ConstraintLayout layout;
    public final addPersonOcrListener textView;

    private ListItemSimpleBottomSheetBinding(ConstraintLayout rootLayout,
            View dividerView,
            ConstraintLayout layout,
            addPersonOcrListener textView) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public static ListItemSimpleBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so the return value is the
        // inflated root, not parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_simple_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemSimpleBottomSheetBinding bind(View rootView) {
        int id;
        // Each failed lookup records its ID and breaks to the shared error path below. Only a
        // complete lookup returns from inside the block.
        missingId: {
            View dividerView = getPendingIntent.read(rootView, R.id.divider);
            if (dividerView == null) {
                id = R.id.divider;
                break missingId;
            }

            // This assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            addPersonOcrListener textView = (addPersonOcrListener) getPendingIntent.read(rootView, R.id.textView);
            if (textView == null) {
                id = R.id.textView;
                break missingId;
            }

            return new ListItemSimpleBottomSheetBinding(layout, dividerView, layout, textView);
        }
        // The full resource name of the missing ID goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
