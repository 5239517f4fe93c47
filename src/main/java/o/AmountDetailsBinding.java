/*
 * Holds the views of one layout and five display values: an amount, a label, a detail text, a
 * required boolean and a nullable Boolean. The constructor stores each view reference once, in a
 * final field, and passes the binding component and root view to the superclass. The value fields
 * are protected and are not assigned here. The abstract setters are the only way to change them,
 * so each subclass decides how a new value is stored and shown in the views.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

public abstract class AmountDetailsBinding extends updateWork {
  public final TextView secondTextView;
  
  public final createDefaultTracer tracer2;
  
  public final LinearLayout firstRow;
  
  /**
   * A primitive field, so it reads false until setFlag runs, unlike optionalFlag.
   */
  protected boolean flag;
  
  /**
   * Stays null until setAmount is called, so code that formats it must handle null.
   */
  protected BigDecimal amount;
  
  protected String label;
  
  protected String detail;
  
  public final LinearLayout secondRow;
  
  /**
   * A boxed field, so null is a third state beside true and false.
   */
  protected Boolean optionalFlag;
  
  public final outOfQuotaPolicyToInt policyView;
  
  public final TextView fourthTextView;
  
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  
  public final createDefaultTracer tracer1;
  
  public final createDefaultTracer tracer3;
  
  public final TextView thirdTextView;
  
  public final TextView titleView;
  
  public final androidx.appcompat.widget.Toolbar toolbar;
  
  public final UIEventOnFragmentResultOnNfcFlowResult resultPanel;
  
  /**
   * The parameter order differs from the field order, and several parameters share a type: three
   * createDefaultTracer, four TextView and two LinearLayout. Swapping two of the same type still
   * compiles, so callers must pass the views in exactly this order.
   */
  protected AmountDetailsBinding(Object bindingComponent, View root, createDefaultTracer tracer1, TextView titleView, UIEventOnFragmentResultOnNfcFlowResult resultPanel, androidx.constraintlayout.widget.ConstraintLayout contentLayout, TextView secondTextView, createDefaultTracer tracer2, LinearLayout firstRow, TextView thirdTextView, createDefaultTracer tracer3, LinearLayout secondRow, outOfQuotaPolicyToInt policyView, androidx.appcompat.widget.Toolbar toolbar, TextView fourthTextView) {
    super(bindingComponent, root, 0);
    this.tracer1 = tracer1;
    this.titleView = titleView;
    this.resultPanel = resultPanel;
    this.contentLayout = contentLayout;
    this.secondTextView = secondTextView;
    this.tracer2 = tracer2;
    this.firstRow = firstRow;
    this.thirdTextView = thirdTextView;
    this.tracer3 = tracer3;
    this.secondRow = secondRow;
    this.policyView = policyView;
    this.toolbar = toolbar;
    this.fourthTextView = fourthTextView;
  }
  
  public abstract void setLabel(String value);
  
  public abstract void setOptionalFlag(Boolean value);
  
  public abstract void setDetail(String value);
  
  public abstract void setFlag(boolean value);
  
  public abstract void setAmount(BigDecimal value);
}
