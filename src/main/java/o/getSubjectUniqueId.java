/*
 * Abstract data binding for a layout with a button, a section title, two margin views, six
 * WorkflowViewModelobserveMotionTasks2 views and two accessexcludeLoadingScreen views. Its
 * variables are four booleans and one String, which a subclass sets through five abstract setters.
 * mapBoundViews lets the subclass collect the layout's views under this binding's name before the
 * constructor stores them.
 */
package o;

import android.view.View;
import android.util.SparseIntArray;

public abstract class getSubjectUniqueId extends BaseDataBinding {
    public final android.widget.Button Cancellable;
    public final WorkflowViewModelobserveMotionTasks2 ActivityViewModelLazyKtviewModels4;
    public final createDefaultTracer endMargin;
    public final WorkflowViewModelobserveMotionTasks2 ActivityViewModelLazyKtviewModelsfactoryPromise1;
    public final WorkflowViewModelobserveMotionTasks2 ActivityViewModelLazyKtviewModels3;
    public final accessexcludeLoadingScreen ComponentActivity;
    public final WorkflowViewModelobserveMotionTasks2 IconCompatParcelizer;
    public final WorkflowViewModelobserveMotionTasks2 access001;
    public final android.widget.TextView sectionTitle;
    public final createDefaultTracer startMargin;
    public final WorkflowViewModelobserveMotionTasks2 addOnMultiWindowModeChangedListener;
    /**
     * A field named write coexists with the write methods below, because Java keeps field and
     * method names apart. this.write is the view, and write(...) is a setter.
     */
    public final accessexcludeLoadingScreen write;
    protected boolean invoke;
    protected boolean viewModels;
    protected boolean viewModelsdefault;
    protected boolean ActivityViewModelLazyKtviewModels2;
    /**
     * The only String variable. The write(String) overload is the setter that fills it.
     */
    protected String BackEventCompat;

    protected getSubjectUniqueId(Object bindingComponent, View root, android.widget.Button Cancellable, WorkflowViewModelobserveMotionTasks2 ActivityViewModelLazyKtviewModels4, createDefaultTracer endMargin, WorkflowViewModelobserveMotionTasks2 ActivityViewModelLazyKtviewModelsfactoryPromise1, WorkflowViewModelobserveMotionTasks2 ActivityViewModelLazyKtviewModels3, accessexcludeLoadingScreen ComponentActivity, WorkflowViewModelobserveMotionTasks2 IconCompatParcelizer, WorkflowViewModelobserveMotionTasks2 access001, android.widget.TextView sectionTitle, createDefaultTracer startMargin, WorkflowViewModelobserveMotionTasks2 addOnMultiWindowModeChangedListener, accessexcludeLoadingScreen write) {
        super(bindingComponent, root, 0);
        this.Cancellable = Cancellable;
        this.ActivityViewModelLazyKtviewModels4 = ActivityViewModelLazyKtviewModels4;
        this.endMargin = endMargin;
        this.ActivityViewModelLazyKtviewModelsfactoryPromise1 = ActivityViewModelLazyKtviewModelsfactoryPromise1;
        this.ActivityViewModelLazyKtviewModels3 = ActivityViewModelLazyKtviewModels3;
        this.ComponentActivity = ComponentActivity;
        this.IconCompatParcelizer = IconCompatParcelizer;
        this.access001 = access001;
        this.sectionTitle = sectionTitle;
        this.startMargin = startMargin;
        this.addOnMultiWindowModeChangedListener = addOnMultiWindowModeChangedListener;
        this.write = write;
    }

    /** mapBindings under this binding's name. */
    protected static Object[] mapBoundViews(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, android.util.SparseIntArray viewsWithIds) {
        // Passes every argument straight to collectViews and returns its array unchanged.
        return collectViews(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public abstract void ActivityViewModelLazyKt(boolean z);
    public abstract void RemoteActionCompatParcelizer(boolean z);
    public abstract void read(boolean z);
    /**
     * write is overloaded on boolean and String. The argument type picks the overload, and a null
     * literal can only mean the String version.
     */
    public abstract void write(boolean z);
    public abstract void write(String str);
}
