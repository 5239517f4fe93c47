package app;

/** Something that holds the view data of a screen: [getViewData] gives it. */
public interface ViewDataHolder<VD> {

    VD getViewData();
}
