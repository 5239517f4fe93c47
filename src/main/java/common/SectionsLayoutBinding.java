/*
 * Holds a sections layout's views as public final fields: two nested SectionBinding instances and
 * six plain Views for the header, content, divider, bottom, action and progress areas. The
 * constructor only stores what it is given and passes 0 as the base constructor's third argument.
 * No variables are bound here.
 */
package common;

import android.view.View;

public abstract class SectionsLayoutBinding extends DataBindingBase {

    // views
    public final SectionBinding primaryTracer;
    public final View headerView;
    public final View contentView;
    public final View dividerView;
    public final View bottomView;
    public final View actionView;
    public final View progressView;
    public final SectionBinding secondaryTracer;
    protected SectionsLayoutBinding(Object bindingComponent, View root, SectionBinding primaryTracer, View headerView, View contentView, View dividerView, View bottomView, View actionView, View progressView, SectionBinding secondaryTracer) {
        super(bindingComponent, root, 0);
        this.primaryTracer = primaryTracer;
        this.headerView = headerView;
        this.contentView = contentView;
        this.dividerView = dividerView;
        this.bottomView = bottomView;
        this.actionView = actionView;
        this.progressView = progressView;
        this.secondaryTracer = secondaryTracer;
    }
}
