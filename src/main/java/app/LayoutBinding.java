package app;

/** The view bindings of the app's layouts (the list item bindings implement it): the library's ViewBinding, whose getRoot() they give. */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
