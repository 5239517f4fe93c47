/*
 * Declares the abstract binding for an image-info layout. The constructor hands the component and
 * root to BaseDataBinding with 0 as the third argument and keeps the seven views it receives in
 * public final fields. Two flags, pressed and selected, live in protected fields behind abstract
 * setters that a subclass implements.
 */
package app;

import android.view.View;

public abstract class ImageInfoBinding extends BaseDataBinding {

    protected boolean mPressedFlag;
    protected boolean mSelectedFlag;

        protected ImageInfoBinding(Object _bindingComponent, View _root
        ,UIEventOnFragmentResultOnNfcFlowResult imageHolder, android.widget.TextView textView
        ,android.widget.ImageView imageView, GuidelineView holder1, DataHolderView dataHolder
        ,GuidelineView holder3, androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, 0);
        this.imageHolder = imageHolder;
        this.textView = textView;
        this.imageView = imageView;
        this.holder1 = holder1;
        this.dataHolder = dataHolder;
        this.holder3 = holder3;
        this.toolbar = toolbar;
    }
    /**
     * The implementing subclass can reach mPressedFlag and mSelectedFlag because they are
     * protected.
     */
    public abstract void setPressedFlag(boolean PressedFlag);
    public abstract void setSelectedFlag(boolean SelectedFlag);
    public final UIEventOnFragmentResultOnNfcFlowResult imageHolder;
    public final android.widget.TextView textView;
    public final android.widget.ImageView imageView;
    public final GuidelineView holder1;
    public final DataHolderView dataHolder;
    public final GuidelineView holder3;
    public final androidx.appcompat.widget.Toolbar toolbar;

}
