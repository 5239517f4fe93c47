/*
 * Binds an inflated about-screen layout to typed fields. inflate builds the view tree without
 * attaching it to the parent and passes it to bind, which looks up each required child by id and
 * stops with a NullPointerException naming the first missing one. The top-level view must itself
 * be a FrameLayout, and it serves as both rootView and rootFrame.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class PartnerAboutBinding implements LayoutBinding {
    private final FrameLayout rootView;
    public final LinearLayout contact;
    public final LinearLayout description;
    public final LinearLayout pago;
    public final FrameLayout rootFrame;
    public final PhoneEntryView phoneOne;
    public final PhoneEntryView phoneTwo;

    private PartnerAboutBinding(FrameLayout rootView, LinearLayout contact, LinearLayout description,
                                 LinearLayout pago, FrameLayout rootFrame, PhoneEntryView phoneOne,
                                 PhoneEntryView phoneTwo) {
        this.rootView = rootView;
        this.contact = contact;
        this.description = description;
        this.pago = pago;
        this.rootFrame = rootFrame;
        this.phoneOne = phoneOne;
        this.phoneTwo = phoneTwo;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public static PartnerAboutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // returned root itself.
        View root = inflater.inflate(ro.fenbeto.pay.R.layout.fragment_renomia_about, parent, false);
        return bind(root);
    }

    public static PartnerAboutBinding bind(View root) {
        // Lookups run in a fixed order, so the error reports only the first absent view.
        int id = ro.fenbeto.pay.R.id.contact;
        LinearLayout contact = (LinearLayout) ViewLookup.findChild(root, id);
        if (contact == null) {
            return fail(root, id);
        }
        id = ro.fenbeto.pay.R.id.description;
        LinearLayout description = (LinearLayout) ViewLookup.findChild(root, id);
        if (description == null) {
            return fail(root, id);
        }
        id = ro.fenbeto.pay.R.id.pago;
        LinearLayout pago = (LinearLayout) ViewLookup.findChild(root, id);
        if (pago == null) {
            return fail(root, id);
        }
        // The cast expects the top-level view to be a FrameLayout; any other type fails here with
        // ClassCastException rather than the missing-view message.
        FrameLayout rootFrame = (FrameLayout) root;
        id = ro.fenbeto.pay.R.id.phoneOne;
        PhoneEntryView phoneOne = (PhoneEntryView) ViewLookup.findChild(root, id);
        if (phoneOne == null) {
            return fail(root, id);
        }
        id = ro.fenbeto.pay.R.id.phoneTwo;
        PhoneEntryView phoneTwo = (PhoneEntryView) ViewLookup.findChild(root, id);
        if (phoneTwo == null) {
            return fail(root, id);
        }
        // rootFrame fills both the rootView and rootFrame slots, so getRoot() and the public
        // rootFrame field are the same view.
        return new PartnerAboutBinding(rootFrame, contact, description, pago, rootFrame, phoneOne,
                phoneTwo);
    }

    private static PartnerAboutBinding fail(View root, int id) {
        // getResourceName turns the numeric id into its package:type/entry form for the message;
        // an id unknown to the resources throws Resources.NotFoundException before the
        // NullPointerException.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
