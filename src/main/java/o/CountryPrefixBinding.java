/*
 * Gives typed access to three views of a data-bound layout, countryPrefixRecyclerView, searchView
 * and toolbar, as final fields that the constructor sets once. The binding component and root go
 * on to BaseDataBinding.
 */
package o;

import android.view.View;

public abstract class CountryPrefixBinding extends BaseDataBinding {
    public final UIEventOnFragmentResultOnNfcFlowResult countryPrefixRecyclerView;
    public final UIEventOnFragmentResultLivenessConfirmationFragmentResult searchView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected CountryPrefixBinding(Object bindingComponent, View root, UIEventOnFragmentResultOnNfcFlowResult countryPrefixRecyclerView, UIEventOnFragmentResultLivenessConfirmationFragmentResult searchView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.countryPrefixRecyclerView = countryPrefixRecyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}
