/*
 * Draws a row of items through a renderer, always between begin and end calls. With at most one
 * item or a SolidPaint, each item is animated with the given paint, and the renderer advances by
 * that item's width. With a ShaderPaint and several items, one shader is sized to the whole row
 * and shared by all items, and its local matrix is reset after each item. Any other paint type
 * with several items draws nothing between begin and end.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Shader;
import java.util.List;

public final class ItemTransitions {
    public static final void applyTransition(SavedStateViewModelFactory $this$applyTransition, ItemRenderer renderer, ItemPaint mainPaint, float thresholdPx, ItemAnimationParams params, ItemPosition position, ItemRenderCallback activeItemRenderCallback, int cellIndexInRow) {
        renderer.begin();
        if ($this$applyTransition.viewModels().size() <= 1) {
            applyToEach($this$applyTransition, renderer, mainPaint, thresholdPx, params, position, activeItemRenderCallback, cellIndexInRow);
        } else if (mainPaint instanceof SolidPaint) {
            applyToEach($this$applyTransition, renderer, mainPaint, thresholdPx, params, position, activeItemRenderCallback, cellIndexInRow);
        } else if (mainPaint instanceof ShaderPaint) {
            // Example: widths 40 and 60 with heights 10 and 20 give rowWidth 100 and
            // gradientLength 20, so one shader spans the full row.
            float gradientLength = 0.0f;
            float rowWidth = 0.0f;
            List<ViewModel> items = $this$applyTransition.viewModels();
            int i = 0;
            for (int size = items.size(); i < size; i++) {
                ViewModel item = items.get(i);
                rowWidth += item.RemoteActionCompatParcelizer().getWidth();
                gradientLength = Math.max(gradientLength, item.RemoteActionCompatParcelizer().getHeight());
            }
            Shader gradientShader = ((ShaderPaint) mainPaint).createShader(ItemMatrixCalculator.compute(gradientLength, rowWidth));
            Matrix matrix = new Matrix();
            gradientShader.getLocalMatrix(matrix);
            List<ViewModel> shadedItems = $this$applyTransition.viewModels();
            int j = 0;
            for (int shadedSize = shadedItems.size(); j < shadedSize; j++) {
                ViewModel shadedItem = shadedItems.get(j);
                shadedItem.RemoteActionCompatParcelizer().animate(renderer, (ItemPaint) PaintWrapper.wrap(gradientShader), thresholdPx, params, position, activeItemRenderCallback, cellIndexInRow);
                renderer.advance(0.0f, shadedItem.RemoteActionCompatParcelizer().getWidth());
                // Sets the shader's local matrix to a translation of minus this item's width
                // before the next item is drawn.
                matrix.setTranslate(0.0f, -shadedItem.RemoteActionCompatParcelizer().getWidth());
                gradientShader.setLocalMatrix(matrix);
            }
        }
        renderer.end();
    }

    /**
     * Animates every item with the same paint and advances the renderer by each item's width after
     * drawing it.
     */
    private static final void applyToEach(SavedStateViewModelFactory $this$applyToEach, ItemRenderer $renderer, ItemPaint $mainPaint, float $thresholdPx, ItemAnimationParams $params, ItemPosition $position, ItemRenderCallback $activeItemRenderCallback, int $cellIndexInRow) {
        List<ViewModel> items = $this$applyToEach.viewModels();
        int i = 0;
        for (int size = items.size(); i < size; i++) {
            ViewModel item = items.get(i);
            item.RemoteActionCompatParcelizer().animate($renderer, $mainPaint, $thresholdPx, $params, $position, $activeItemRenderCallback, $cellIndexInRow);
            $renderer.advance(0.0f, item.RemoteActionCompatParcelizer().getWidth());
        }
    }
}
