package o;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of the card picker screen: the card list, continue button, progress, title, toolbar and margin
 * guidelines, with the loading and continue-enabled variables; CardPickerBinding implements it.
 */
public abstract class CardPickerBindingBase extends ChangeTrackingBinding {
    public final RecyclerView cardsList;
    public final Button continueButton;
    public final Guideline endMargin;
    public final ProgressBar progress;
    public final Guideline startMargin;
    public final TextView title;
    public final Toolbar toolbar;
    protected boolean loading;
    protected boolean continueEnabled;

    protected CardPickerBindingBase(Object bindingComponent, View root, RecyclerView cardsList, Button continueButton, Guideline endMargin, ProgressBar progress, Guideline startMargin, TextView title, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.cardsList = cardsList;
        this.continueButton = continueButton;
        this.endMargin = endMargin;
        this.progress = progress;
        this.startMargin = startMargin;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(boolean loading);

    /** Enables the continue button. */
    public abstract void enableContinue();
}
