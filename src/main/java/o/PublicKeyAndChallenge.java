/*
 * Abstract holder for references to a toolbar, a label, a frame container, an action button and
 * three WorkflowViewModelshowLoadingOnFragmentStart1 parts. It also keeps protected state flags
 * and a tag. Subclasses implement abstract setters taking a String or a boolean. isSelected,
 * isLoading and isChecked are read back through public getters.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class PublicKeyAndChallenge extends updateWork {
    /**
     * The flags start false, and nothing in this class writes them; subclasses or package code
     * must set them.
     */
    protected boolean isChecked;
    protected boolean isEnabled;
    protected boolean isLoading;
    protected boolean isSelected;
    public final WorkflowViewModelshowLoadingOnFragmentStart1 first;
    public final WorkflowViewModelshowLoadingOnFragmentStart1 second;
    /**
     * tag starts null and has no accessor in this class, and neither does isEnabled.
     */
    protected String tag;
    public final Button actionButton;
    public final FrameLayout container;
    public final TextView label;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final WorkflowViewModelshowLoadingOnFragmentStart1 third;

    public abstract void ActivityViewModelLazyKt(String str);

    public abstract void IconCompatParcelizer(boolean z);

    public abstract void RemoteActionCompatParcelizer(boolean z);

    public abstract void read(boolean z);

    public abstract void write(boolean z);

    public boolean ActivityViewModelLazyKtviewModels4() {
        return this.isSelected;
    }

    public boolean invoke() {
        return this.isLoading;
    }

    public boolean viewModels() {
        return this.isChecked;
    }

    protected PublicKeyAndChallenge(Object obj, View view, WorkflowViewModelshowLoadingOnFragmentStart1 first, WorkflowViewModelshowLoadingOnFragmentStart1 second, Button button, FrameLayout frameLayout, WorkflowViewModelshowLoadingOnFragmentStart1 third, TextView textView, androidx.appcompat.widget.Toolbar toolbar) {
        // Passes 0 as updateWork's third argument. The view fields are final and assigned only
        // here, so they stay fixed for the object's lifetime.
        super(obj, view, 0);
        this.first = first;
        this.second = second;
        this.actionButton = button;
        this.container = frameLayout;
        this.third = third;
        this.label = textView;
        this.toolbar = toolbar;
    }
}
