/*
 * Binds a layout's views, taken from a 10-slot array built by adH_, to fields: slot 0 is
 * hideDriverSwitch, slot 1 the LinearLayout container, and slots 2 to 9 optional views, each
 * wrapped through getCertStatus.read when present. dirtyFlags tracks pending work: the constructor
 * and ActivityViewModelLazyKtviewModels2 set it and then call ActivityViewModelLazyKtviewModels1,
 * viewModelsdefault reports whether any bit is set, and write() clears it. The binding takes no
 * variables, so write(int, Object, int) always returns false.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

public final class DHParameter extends getL {
    private final LinearLayout container;
    private final accessget_hideDriverSwitchp hideDriverSwitch;
    private final getCertStatus optionalView2;
    private final getCertStatus optionalView3;
    private final getCertStatus optionalView4;
    private final getCertStatus optionalView5;
    private final getCertStatus optionalView6;
    private final getCertStatus optionalView7;
    private final getCertStatus optionalView8;
    private final getCertStatus optionalView9;
    /**
     * Starts at -1, with every bit set, until the first invalidate replaces it with 1.
     */
    private long dirtyFlags;

    public DHParameter(getWorkInfosByTag tag, View view) {
        // Requests exactly 10 slots, matching indexes 0 to 9 read below.
        this(tag, view, adH_(tag, view, 10, null, null));
    }

    private DHParameter(getWorkInfosByTag tag, View view, Object[] bindings) {
        super(tag, view);
        this.dirtyFlags = -1L;
        this.hideDriverSwitch = (accessget_hideDriverSwitchp) bindings[0];
        // Clearing the tag stops this view from being taken for an unbound tagged view.
        this.hideDriverSwitch.setTag((Object) null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag((Object) null);
        Object rawView2 = bindings[2];
        getCertStatus optionalView2;
        // Slots 2 to 9 may be null, and a null slot leaves its field null, so readers must check
        // each one.
        if (rawView2 != null) {
            optionalView2 = getCertStatus.read((View) ((View) rawView2));
        } else {
            optionalView2 = null;
        }

        this.optionalView2 = optionalView2;
        Object rawView3 = bindings[3];
        getCertStatus optionalView3;
        if (rawView3 != null) {
            optionalView3 = getCertStatus.read((View) ((View) rawView3));
        } else {
            optionalView3 = null;
        }

        this.optionalView3 = optionalView3;
        Object rawView4 = bindings[4];
        getCertStatus optionalView4;
        if (rawView4 != null) {
            optionalView4 = getCertStatus.read((View) ((View) rawView4));
        } else {
            optionalView4 = null;
        }

        this.optionalView4 = optionalView4;
        Object rawView5 = bindings[5];
        getCertStatus optionalView5;
        if (rawView5 != null) {
            optionalView5 = getCertStatus.read((View) ((View) rawView5));
        } else {
            optionalView5 = null;
        }

        this.optionalView5 = optionalView5;
        Object rawView6 = bindings[6];
        getCertStatus optionalView6;
        if (rawView6 != null) {
            optionalView6 = getCertStatus.read((View) ((View) rawView6));
        } else {
            optionalView6 = null;
        }

        this.optionalView6 = optionalView6;
        Object rawView7 = bindings[7];
        getCertStatus optionalView7;
        if (rawView7 != null) {
            optionalView7 = getCertStatus.read((View) ((View) rawView7));
        } else {
            optionalView7 = null;
        }

        this.optionalView7 = optionalView7;
        Object rawView8 = bindings[8];
        getCertStatus optionalView8;
        if (rawView8 != null) {
            optionalView8 = getCertStatus.read((View) ((View) rawView8));
        } else {
            optionalView8 = null;
        }

        this.optionalView8 = optionalView8;
        Object rawView9 = bindings[9];
        getCertStatus optionalView9;
        if (rawView9 != null) {
            optionalView9 = getCertStatus.read((View) ((View) rawView9));
        } else {
            optionalView9 = null;
        }

        this.optionalView9 = optionalView9;
        // Called after all fields are set, passing the root view to the parent class.
        this.RemoteActionCompatParcelizer(view);
        // Marks the binding dirty straight away, so the first pending-check reports true.
        this.ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are replaced by the single value 1.
            this.dirtyFlags = 1L;
        }

        this.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void write() {
        synchronized (this) {
            // Clears every flag, so viewModelsdefault returns false until the next invalidate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean write(int fieldId, Object object, int value) {
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }
}
