package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The binding of the terms list layout: the list of terms; TermsListBindingImpl implements it. */
public abstract class TermsListBinding extends BaseDataBinding {
    public final RecyclerView termsRecycler;

    protected TermsListBinding(Object bindingComponent, View root, RecyclerView termsRecycler) {
        super(bindingComponent, root, 0);
        this.termsRecycler = termsRecycler;
    }
}
