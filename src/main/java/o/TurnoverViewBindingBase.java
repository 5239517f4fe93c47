/*
 * Holds the views of a turnover layout for a data binding and declares the four values that the
 * layout binds to. The constructor stores each view once in a public final field, so code holding
 * the binding reaches the views directly. The bound values sit in protected fields that this class
 * never writes, and a subclass supplies the four abstract setters.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class TurnoverViewBindingBase extends ChangeTrackingBinding {
    public final LinearLayout currentTurnover;
    public final TurnoverValueView currentValueView;
    public final View minIndicatorView;
    public final LinearLayout minTurnover;
    public final View remainingIndicatorView;
    public final LinearLayout remainingTurnoverLayout;
    public final GridLayoutView turnoverGridLayout;
    public final TextView dateTextView;
    public final SeekBar turnoverIndicator;
    public final View turnoverProgress;
    /**
     * These four fields start null, and nothing in this class assigns them.
     */
    protected TurnoverInfo turnoverInfo;
    protected String remainingAmount;
    protected String description;
    protected TurnoverStatus turnoverStatus;

    protected TurnoverViewBindingBase(Object bindingComponent, View root, LinearLayout currentTurnover, TurnoverValueView currentValueView, View minIndicatorView, LinearLayout minTurnover, View remainingIndicatorView, LinearLayout remainingTurnoverLayout, GridLayoutView turnoverGridLayout, TextView dateTextView, SeekBar turnoverIndicator, View turnoverProgress) {
        // The view fields are assigned only after super returns, so the superclass constructor
        // cannot read them through these fields.
        super(bindingComponent, root, 0);
        this.currentTurnover = currentTurnover;
        this.currentValueView = currentValueView;
        this.minIndicatorView = minIndicatorView;
        this.minTurnover = minTurnover;
        this.remainingIndicatorView = remainingIndicatorView;
        this.remainingTurnoverLayout = remainingTurnoverLayout;
        this.turnoverGridLayout = turnoverGridLayout;
        this.dateTextView = dateTextView;
        this.turnoverIndicator = turnoverIndicator;
        this.turnoverProgress = turnoverProgress;
    }

    public abstract void setTurnoverInfo(TurnoverInfo turnoverInfo);
    public abstract void setRemainingAmount(String remainingAmount);
    public abstract void setDescription(String description);
    public abstract void setTurnoverStatus(TurnoverStatus turnoverStatus);
}
