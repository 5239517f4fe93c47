/*
 * Abstract binding base for the bank list screen. It keeps the recycler, continue button, progress
 * bar and toolbar that the subclass constructor passes in. It also keeps the bank name and the
 * showing and loading values, which the subclass setters store and later push into those views.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;

public abstract class BankListBindingBase extends DataBindingBase {
  public final RecyclerListView recyclerView;
  
  public final Button continueButton;
  
  public final ProgressBar loadingView;
  
  public final Toolbar toolbar;
  
  /**
   * A null bank name leads the implementation to disable the continue button and format its label
   * with an empty string.
   */
  protected String bankName;
  
  protected boolean isShowing;
  
  protected boolean isLoading;
  
  /**
   * The views arrive already resolved from the layout by the subclass. The 0 is handed unchanged
   * to DataBindingBase.
   */
  protected BankListBindingBase(Object paramObject, View paramView, RecyclerListView paramRecyclerListView, Button paramButton, ProgressBar paramProgressBar, Toolbar paramToolbar) {
    super(paramObject, paramView, 0);
    this.recyclerView = paramRecyclerListView;
    this.continueButton = paramButton;
    this.loadingView = paramProgressBar;
    this.toolbar = paramToolbar;
  }
  
  public abstract void setBankName(String paramString);
  
  public abstract void setIsShowing(boolean paramBoolean);
  
  public abstract void setIsLoading(boolean paramBoolean);
}
