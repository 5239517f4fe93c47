/*
 * Abstract base for generated view bindings, extending updateWork with final references to views
 * and with the label and model fields that subclass setters write and write() reads. It has three
 * constructors, each for a different layout; each one passes the binding component, the root view
 * and 0 to the superclass and assigns only its own group of view fields. A subclass picks its
 * layout by the constructor it calls; CardBindingImpl uses the image, text and card constructor.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.TextView;
import o.WorkflowViewModelobserveWebModuleErrorResults2;
import o.updateWork;
import o.verifyWellFormed;

public abstract class ViewBindingBase extends updateWork {

    /**
     * Set by setLabel in the subclass and read in write() to fill textView.
     */
    protected String label;

    /**
     * Set by setViewModel in the subclass and used in write() to derive the image URL.
     */
    protected com.insidesecure.hce.MatrixHCECard viewModel;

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

    public abstract void setViewModel(com.insidesecure.hce.MatrixHCECard matrixHCECard);

  public final IncludedLayoutBinding formed;

  public final View rootView;

  /**
   * Constructor for a layout with an included binding and one text view; the view passed as
   * divider is stored as rootView.
   */
  protected ViewBindingBase(Object obj, View view, IncludedLayoutBinding viewBindingChecks, TextView textView, View divider) {
    super(obj, view, 0);
    formed = viewBindingChecks;
    this.textView = textView;
    rootView = divider;
  }

    public final TextView bodyText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final TextView captionText;

    public final View anchorView;

    public final Guideline endGuide;

    public final Guideline startGuide;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Constructor for a layout made of a toolbar, guidelines and several text views; it assigns
     * the anchor view and all of the remaining view references.
     */
    protected ViewBindingBase(Object bindingComponent, View root, View anchorView, Guideline startGuide, TextView titleText, TextView subtitleText, TextView bodyText, Guideline endGuide, androidx.appcompat.widget.Toolbar toolbar, TextView footerText, TextView captionText) {
        super(bindingComponent, root, 0);
        this.anchorView = anchorView;
        this.startGuide = startGuide;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.endGuide = endGuide;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    public final TextView footerText;
}
