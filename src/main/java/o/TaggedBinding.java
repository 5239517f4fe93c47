/*
 * Abstract BaseBinding subclass that stores a TagHolder, always passing 0 as the base's third
 * argument.
 */
package o;

import android.view.View;

public abstract class TaggedBinding extends BaseBinding {
    public final TagHolder tagHolder;

    protected TaggedBinding(Object obj, View view, TagHolder tagHolder2) {
        super(obj, view, 0);
        this.tagHolder = tagHolder2;
    }
}
