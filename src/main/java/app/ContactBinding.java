/*
 * Abstract binding that keeps the two step data bundles given to its constructor in public final
 * fields and leaves subclasses to implement setters that store a contact model and a name.
 */
package app;

import android.view.View;

import ro.fenbeto.commons.model.TransactionContactModel;

public abstract class ContactBinding extends BindingViewBase {

    public final StepDataBundle firstBundle;
    public final StepDataBundle secondBundle;

    protected String name;
    protected TransactionContactModel contact;

    protected ContactBinding(Object bindingComponent, View root,
                                      StepDataBundle bundle, StepDataBundle TmpBundle) {
        super(bindingComponent, root, 0 );

        this.firstBundle = bundle;
        this.secondBundle = TmpBundle;
    }


    public abstract void setContact(TransactionContactModel contact);

    public abstract void setName(String name);
}
