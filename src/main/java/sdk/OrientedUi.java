package sdk;

/** The edges and insets of the drawn area that a {@link MatrixAdjuster} maps its matrix onto, in pixels. */
public interface OrientedUi {
    float getLeftX();

    float getTopY();

    float getRightX();

    float getTopInset();

    float getRightInset();
}
