/*
 * Rebuilds the inherited matrix from the UI's edges and insets, adding a horizontal mirror when
 * front is true.
 */
package sdk;

public final class HorizontalFlipAdjuster extends MatrixAdjuster {
    /**
     * For front, x maps to (rightX - rightInset) - x. With rightX 1000 and rightInset 20, x 980
     * lands at 0 and x 900 at 80. The back path shifts by leftX instead and does not mirror.
     */
    @Override
    public void updateMatrix(boolean front) {
        this.matrix.reset();
        if (!front) {
            this.matrix.postTranslate(this.ui.getLeftX(), this.ui.getTopY() - this.ui.getTopInset());
        } else {
            this.matrix.setTranslate(-(this.ui.getRightX() - this.ui.getRightInset()), this.ui.getTopY() - this.ui.getTopInset());
            // Mirror horizontally.
            this.matrix.postScale(-1.0F, 1.0F);
        }

    }

    public HorizontalFlipAdjuster(OrientedUi orientedUi) {
        super(orientedUi);
    }
}
