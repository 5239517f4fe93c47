package o;

/** Content of a validation bubble that refreshes what it shows when asked to. */
public interface ValidationBubbleContent {
    void update();
}
