package domain;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Padding on the four sides of a box, in dp; left and right follow the layout direction.
 */
public interface PaddingValues {
    float calculateLeft(LayoutDirection layoutDirection);

    float calculateTop();

    float calculateRight(LayoutDirection layoutDirection);

    float calculateBottom();
}
