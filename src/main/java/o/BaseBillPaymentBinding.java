/*
 * Abstract data-binding base for the bill-payment screen. Its constructor takes the screen's views
 * and nested bindings, and they stay fixed for the object's lifetime. The bound variables are
 * protected fields that concrete subclasses fill in through the abstract setters. Only
 * billPayments and secondaryProvider have getters, so the other bound values can be read only from
 * subclasses.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

import ro.fenbeto.feature_pago.model.BillPaymentModel;

public abstract class BaseBillPaymentBinding extends DataBindingBase {
  public final FrameLayout container;

  public final FinishFlowTaskBinding finishFlowTask;

  public final RetryTasksBinding retryTasks;

  public final NfcResultBinding nfcResult;

  public final EqualBinding equal;

  public final ProgressBar progressBar;

  public final androidx.constraintlayout.widget.Group group;

  public final MediaUpload mediaUpload;

  public final androidx.appcompat.widget.Toolbar toolbar;

  protected String title;

  protected LiveValue<Boolean> isLoading;

  protected LiveValue<BillPaymentModel> billPayments;

  protected ProviderInfo primaryProvider;

  protected ProviderInfo secondaryProvider;

  protected ArrayList<BillItem> items;

  /**
   * Each view and nested binding is assigned exactly once here, so callers can hold these
   * references safely after construction. The root view and binding component are passed on to the
   * parent class.
   */
  protected BaseBillPaymentBinding(Object _bindingComponent, View _root,
      FrameLayout container, FinishFlowTaskBinding finishFlowTask,
      RetryTasksBinding retryTasks,
      NfcResultBinding nfcResult, EqualBinding equal, ProgressBar progressBar,
      androidx.constraintlayout.widget.Group group, MediaUpload mediaUpload,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, 4);
    this.container = container;
    this.finishFlowTask = finishFlowTask;
    this.retryTasks = retryTasks;
    this.nfcResult = nfcResult;
    this.equal = equal;
    this.progressBar = progressBar;
    this.group = group;
    this.mediaUpload = mediaUpload;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses implement each setter by storing the value in its protected field.
   */
  public abstract void setTitle(String title);

  public abstract void setLoading(
      LiveValue<Boolean> isLoading);

  /**
   * Returns null until a subclass setter has stored a value.
   */
  public LiveValue<BillPaymentModel> getBillPayments() {
    return billPayments;
  }

  public abstract void setBillPayments(
      LiveValue<BillPaymentModel> billPayments);

  public abstract void setPrimaryProvider(
      ProviderInfo primaryProvider);

  public ProviderInfo getSecondaryProvider() {
    return secondaryProvider;
  }

  public abstract void setSecondaryProvider(
      ProviderInfo secondaryProvider);

  public abstract void setItems(ArrayList<BillItem> items);
}
