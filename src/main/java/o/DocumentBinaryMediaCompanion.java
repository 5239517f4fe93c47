/*
 * Declares an abstract binding over BaseDataBinding that keeps five TextViews given to its
 * constructor, plus six protected values (five Strings and one int) for subclasses. The String and
 * int methods are abstract, so subclasses implement them.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class DocumentBinaryMediaCompanion extends BaseDataBinding {
    public final TextView ActivityViewModelLazyKtviewModels1;
    public final TextView ActivityViewModelLazyKtviewModelsfactoryPromise1;
    public final TextView BackEventCompat;
    public final TextView IconCompatParcelizer;
    public final TextView write;
    protected String viewModelsdefault;
    protected String ActivityViewModelLazyKtviewModels2;
    protected String viewModels;
    protected String ActivityViewModelLazyKtviewModelsfactoryPromise2;
    protected int ActivityViewModelLazyKtviewModels3;
    protected String invoke;

    protected DocumentBinaryMediaCompanion(Object bindingComponent, View root, TextView ActivityViewModelLazyKtviewModels1, TextView ActivityViewModelLazyKtviewModelsfactoryPromise1, TextView BackEventCompat, TextView IconCompatParcelizer, TextView write) {
        super(bindingComponent, root, 0);
        this.ActivityViewModelLazyKtviewModels1 = ActivityViewModelLazyKtviewModels1;
        this.ActivityViewModelLazyKtviewModelsfactoryPromise1 = ActivityViewModelLazyKtviewModelsfactoryPromise1;
        this.BackEventCompat = BackEventCompat;
        this.IconCompatParcelizer = IconCompatParcelizer;
        this.write = write;
    }

    public abstract void read(String text);
    public abstract void ActivityViewModelLazyKt(String text);
    public abstract void IconCompatParcelizer(String model);
    /**
     * write is overloaded by parameter type, so write(5) picks the int form. The TextView field
     * write can share the name because Java keeps fields and methods apart, and
     * IconCompatParcelizer does the same.
     */
    public abstract void write(String view);
    public abstract void write(int model);
}
