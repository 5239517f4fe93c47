/*
 * Sizes pages for display under one of three scale modes: fitting to a target width, to a target
 * height, or within both. The constructor runs computeRatios once, which sizes the viewport and
 * content against the default size and stores a width factor (scale) and a height factor (ratio).
 * computeResult then applies those factors to any page, or uses the default size outright when
 * useDefaultSize is set.
 */
package common;

import com.shockwave.pdfium.util.SizeF;
import o.ScaleMode;

public final class PageFitCalculator {
    private ScaleMode scaleMode;

    private float ratio;

    private float scale;

    private SizeF fitResult;

    private SizeF boundsResult;

    private final com.shockwave.pdfium.util.Size viewportSize;
    private final com.shockwave.pdfium.util.Size contentSize;
    private final com.shockwave.pdfium.util.Size defaultSize;

    private boolean useDefaultSize;

    public PageFitCalculator(ScaleMode scaleMode, com.shockwave.pdfium.util.Size viewportSize, com.shockwave.pdfium.util.Size contentSize, com.shockwave.pdfium.util.Size defaultSize, boolean useDefaultSize) {
        this.scaleMode = scaleMode;
        this.viewportSize = viewportSize;
        this.contentSize = contentSize;
        this.defaultSize = defaultSize;
        this.useDefaultSize = useDefaultSize;
        this.computeRatios();
    }

    public SizeF computeResult(com.shockwave.pdfium.util.Size originalSize) {
        // A zero or negative side returns 0x0 instead of reaching the divisions in the fit
        // methods.
        if (!(originalSize.getWidth() > 0 && originalSize.getHeight() > 0)) {
            return new SizeF(0, 0);
        }

        final float w = useDefaultSize
                ? defaultSize.getWidth()
                : originalSize.getWidth() * scale;

        final float h = useDefaultSize
                ? defaultSize.getHeight()
                : originalSize.getHeight() * ratio;

        switch (scaleMode) {
            case HEIGHT:
                return fitHeight(originalSize, h);
            case BOTH:
                return fitWithin(originalSize, w, h);
            default:
                return fitWidth(originalSize, w);
        }
    }

    /**
     * Each mode sets only the factors its computeResult branch reads: height mode sets ratio, the
     * default mode sets scale, and both mode sets both; an unused factor stays 0. Default example:
     * viewport 1000x1500 with default width 500 gives fitResult 500x750 and scale 0.5, then
     * content 800x600 fits to width 400, so boundsResult is 400x300.
     */
    private void computeRatios() {
        switch (scaleMode) {
            case HEIGHT:
                boundsResult = fitHeight(contentSize, defaultSize.getHeight());
                ratio = boundsResult.getHeight() / contentSize.getHeight();
                fitResult = fitHeight(viewportSize, ratio * viewportSize.getHeight());
                break;
            case BOTH:
                boundsResult = fitWithin(viewportSize, defaultSize.getWidth(), defaultSize.getHeight());
                scale = boundsResult.getWidth() / viewportSize.getWidth();

                boundsResult = fitWithin(contentSize, scale * contentSize.getWidth(), defaultSize.getHeight());
                ratio = boundsResult.getHeight() / contentSize.getHeight();

                fitResult = fitWithin(viewportSize, defaultSize.getWidth(), ratio * viewportSize.getHeight());
                scale = fitResult.getWidth() / viewportSize.getWidth();
                break;
            default:
                fitResult = fitWidth(viewportSize, defaultSize.getWidth());
                scale = fitResult.getWidth() / viewportSize.getWidth();

                boundsResult = fitWidth(contentSize, scale * contentSize.getWidth());
                break;
        }
    }

    private SizeF fitWidth(com.shockwave.pdfium.util.Size pdfSize, float maxWidth) {
        // Height is width divided by the aspect ratio, floored: a 600x800 page at width 300 gives
        // floor(300 / 0.75) = 400.
        final float h = (float) Math.floor(maxWidth / ((float) pdfSize.getWidth() / pdfSize.getHeight()));
        return new SizeF(maxWidth, h);
    }

    private SizeF fitHeight(com.shockwave.pdfium.util.Size pdfSize, float maxHeight) {
        final float w = (float) Math.floor(maxHeight / ((float) pdfSize.getHeight() / pdfSize.getWidth()));
        return new SizeF(w, maxHeight);
    }

    // Keeps the aspect ratio; the height from maxWidth is capped at maxHeight.
    private SizeF fitWithin(com.shockwave.pdfium.util.Size pdfSize, float maxWidth, float maxHeight) {
        final float ratio = (float) pdfSize.getWidth() / pdfSize.getHeight();
        // w holds the height implied by maxWidth until the branches below; for a 200x100 page with
        // maxWidth 400 and maxHeight 150 it is 200, over the cap, so the result is 300x150.
        float w = (float) Math.floor(maxWidth / ratio);

        float h;
        if (w > maxHeight) {
            h = maxHeight;
            w = (float) Math.floor(h * ratio);
        } else {
            h = w;
            w = maxWidth;
        }

        return new SizeF(w, h);
    }

    public SizeF getFitResult() {
        return fitResult;
    }

    public SizeF getBoundsResult() {
        return boundsResult;
    }
}
