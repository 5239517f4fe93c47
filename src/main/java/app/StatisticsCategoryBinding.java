/*
 * Holds the views of one statistics category row and the two variables that feed them: a
 * StatisticsCategoryModel and an OnCategoryClickListener handler. The constructor receives views
 * already found in the inflated root and passes 0 as the count of observed objects to
 * BaseDataBinding. A concrete subclass supplies both setters and onBindingClick, which receives
 * the id of the clicked view.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import o.captureStepDataBundleForDoc;
import ro.fenbeto.enrollment.model.StatisticsCategoryModel;

public abstract class StatisticsCategoryBinding extends BaseDataBinding {
    public final TextView amountText;
    public final ImageView categoryIcon;
    public final captureStepDataBundleForDoc categoryImageBorder;
    public final FrameLayout categoryImageContainer;
    public final TextView nameText;
    public final TextView percentText;
    public final TextView transactionsText;
    protected StatisticsCategoryAdapter.OnCategoryClickListener handler;
    /**
     * Both variables start as null, the Java default, until a subclass setter stores a value.
     */
    protected StatisticsCategoryModel viewModel;

    protected StatisticsCategoryBinding(Object bindingComponent, View root, TextView amountText, ImageView categoryIcon, captureStepDataBundleForDoc categoryImageBorder, FrameLayout categoryImageContainer, TextView nameText, TextView percentText, TextView transactionsText) {
        super(bindingComponent, root, 0);
        this.amountText = amountText;
        this.categoryIcon = categoryIcon;
        this.categoryImageBorder = categoryImageBorder;
        this.categoryImageContainer = categoryImageContainer;
        this.nameText = nameText;
        this.percentText = percentText;
        this.transactionsText = transactionsText;
    }

    public abstract void setHandler(StatisticsCategoryAdapter.OnCategoryClickListener handler);
    public abstract void setViewModel(StatisticsCategoryModel viewModel);
    public abstract void onBindingClick(int sourceId);
}
