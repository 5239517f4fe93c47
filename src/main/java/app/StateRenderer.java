package app;

/** A view that shows a {@link ViewState}: the renderer that VerticalRecyclerView implements. */
public interface StateRenderer {
    void render(ViewState state);
}
