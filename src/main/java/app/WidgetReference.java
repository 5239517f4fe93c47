package app;

public interface WidgetReference {
    LayoutWidget getWidget();

    ReferenceTarget getTarget();

    void setKey(Object key);

    Object getKey();

    void setWidget(LayoutWidget widget);

    void apply();
}
