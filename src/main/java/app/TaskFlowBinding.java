/*
 * Abstract base for a task flow binding. It holds final references to its views, from the toolbar,
 * header and scroll container to two task rows and three text views. It also holds six protected
 * variables: two task items, a string, a flag and two observable string values. Subclasses
 * implement the six setters, and only the two observable values can be read back through getters.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class TaskFlowBinding extends DataBindingBase {
    public final LinearLayout linearLayout;
    public final ListenerPanel listener;
    public final HeaderView headerView;
    public final RelativeLayout relativeLayout;
    public final ScrollView scrollView;
    public final LoadingView loadingView;
    protected TaskItem otherTask;
    public final TextView infoTextView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView messageView;
    public final TaskRowView pendingTask;
    protected String stringValue;
    protected TaskItem task;
    protected Boolean flag;
    protected ObservableValue<String> otherValueLiveData;
    public final TextView titleView;
    protected ObservableValue<String> valueLiveData;
    public final TaskRowView interactiveTask;

    /**
     * The parameter order differs from the field order, and the text views and the two
     * TaskRowViews sit next to others of the same type, so a subclass must pass them in exactly
     * this order; the six variables start out null.
     */
    protected TaskFlowBinding(Object bindingComponent, View root, ListenerPanel listener2, LinearLayout linearLayout2, RelativeLayout relativeLayout2, HeaderView headerView2, LoadingView loadingView2, TextView messageView2, TaskRowView interactiveTask2, ScrollView scrollView2, TextView titleView2, TaskRowView pendingTask2, androidx.appcompat.widget.Toolbar toolbar2, TextView infoTextView2) {
        super(bindingComponent, root, 2);
        this.listener = listener2;
        this.linearLayout = linearLayout2;
        this.relativeLayout = relativeLayout2;
        this.headerView = headerView2;
        this.loadingView = loadingView2;
        this.messageView = messageView2;
        this.interactiveTask = interactiveTask2;
        this.scrollView = scrollView2;
        this.titleView = titleView2;
        this.pendingTask = pendingTask2;
        this.toolbar = toolbar2;
        this.infoTextView = infoTextView2;
    }

    /**
     * Returns whatever setOtherValueLiveData last stored, or null before any set; getValueLiveData
     * below works the same way for valueLiveData.
     */
    public ObservableValue<String> getOtherValueLiveData() {
        return this.otherValueLiveData;
    }

    public ObservableValue<String> getValueLiveData() {
        return this.valueLiveData;
    }

    public abstract void setTask(TaskItem taskItem);

    public abstract void setOtherTask(TaskItem taskItem);

    public abstract void setStringValue(String str);

    public abstract void setValueLiveData(ObservableValue<String> liveData);

    public abstract void setFlag(Boolean bool);

    public abstract void setOtherValueLiveData(ObservableValue<String> liveData);
}
