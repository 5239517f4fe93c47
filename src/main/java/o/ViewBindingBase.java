package o;

import android.view.View;
import android.widget.TextView;
import o.WorkflowViewModelobserveWebModuleErrorResults2;
import o.updateWork;
import o.verifyWellFormed;

public abstract class ViewBindingBase extends updateWork {

    protected String label;

    protected com.obmelia.hce.MatrixHCECard viewModel;

    public final WorkflowViewModelobserveWebModuleErrorResults2 imageView;

    public final TextView textView;

    public final verifyWellFormed cardView;

    protected ViewBindingBase(Object bindingComponent, View view, WorkflowViewModelobserveWebModuleErrorResults2 imageView, TextView textView, verifyWellFormed cardView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.cardView = cardView;
    }

    public abstract void setLabel(String str);

    public abstract void setViewModel(com.obmelia.hce.MatrixHCECard matrixHCECard);
}
