package o;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/** The binding of a screen that hosts a fragment: the fragment container and the toolbar, with the title variable; ContainerFragmentBinding implements it. */
public abstract class ContainerFragmentBindingBase extends ChangeTrackingBinding {
    public final FragmentContainerView fragmentContainer;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected String title;

    protected ContainerFragmentBindingBase(Object bindingComponent, View root, FragmentContainerView fragmentContainer, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);
}
