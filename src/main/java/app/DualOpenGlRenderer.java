/*
 * Composites two SurfaceTexture layers onto an output Surface with OpenGL ES, each scaled, offset
 * and alpha-blended by its LayerParams. render runs the base setup and then allocates one texture
 * id per layer, and reset sets both back to -1, so getTextureId gives real ids only between render
 * and reset. drawFrame makes the EGL context current, finds or creates the surface's render
 * target, clears it, draws the first layer and then the second over it, stamps the presentation
 * time and swaps buffers.
 */
package app;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;

import java.util.Map;

public final class DualOpenGlRenderer extends BaseRenderer {
    // -1 means no texture has been allocated yet
    private int firstTextureId = -1;
    private int secondTextureId = -1;

    /**
     * Drawn first, so the second layer blends over it.
     */
    private final LayerParams firstLayer;
    private final LayerParams secondLayer;

    public DualOpenGlRenderer(LayerParams addFirstLayer, LayerParams addSecondLayer) {
        firstLayer = addFirstLayer;
        secondLayer = addSecondLayer;
    }

    @Override
    public RenderResult render(RenderRequest request, Map<GlUtils.RendererKey, RenderState> renderStates) {
        // Each call allocates a new pair of ids after the base setup and returns the base result
        // unchanged.
        RenderResult initResult = super.render(request, renderStates);
        firstTextureId = GlUtils.allocateTextureId();
        secondTextureId = GlUtils.allocateTextureId();
        return initResult;
    }

    @Override
    public void reset() {
        super.reset();
        firstTextureId = -1;
        secondTextureId = -1;
    }

    /**
     * Returns -1 if render has not run since construction or the last reset.
     */
    public int getTextureId(boolean isFirst) {
        GlUtils.makeCurrent(glContext, true);
        GlUtils.checkEglError(glState);
        return isFirst ? firstTextureId : secondTextureId;
    }

    public void drawFrame(
            long timeStampNs,
            Surface surface,
            SurfaceTransformer transformer,
            SurfaceTexture firstSurfaceTexture,
            SurfaceTexture secondSurfaceTexture) {

        GlUtils.makeCurrent(glContext, true);
        GlUtils.checkEglError(glState);
        RenderTarget renderTarget = findTarget(surface);

        // A surface without a cached target gets one created and cached; if creation returns null,
        // the frame is dropped.
        if (renderTarget == GlUtils.EMPTY_TARGET) {
            renderTarget = createTarget(surface);

            if (renderTarget == null) {
                return;
            }

            renderTargets.put(surface, renderTarget);
        }

        // Binding only when the surface changes avoids rebinding to the same surface on every
        // frame.
        if (surface != currentSurface) {
            bindSurface(renderTarget.getSurface());
            currentSurface = surface;
        }

        GLES30.glClearColor(0.f, 0.f, 0.f, 1.f);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);

        drawLayer(renderTarget, transformer, firstSurfaceTexture, firstLayer, firstTextureId);
        drawLayer(renderTarget, transformer, secondSurfaceTexture, secondLayer, secondTextureId);

        // Sets timeStampNs as the frame's presentation time, which has to happen before the swap.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, renderTarget.getSurface(), timeStampNs);

        if (!EGL14.eglSwapBuffers(eglDisplay, renderTarget.getSurface())) {
            RenderLog.log("DualOpenGlRenderer", "Failed to swap buffers with EGL error: 0x" +
                    Integer.toHexString(EGL14.eglGetError()));
            releaseSurface(surface, false);
        }
    }

    /**
     * The SurfaceTexture parameter serves whichever layer is drawn, not only the first; its
     * transform, combined by transformer, goes to the shader, and the quad is drawn as a
     * four-vertex triangle strip over the full viewport.
     */
    private void drawLayer(
            RenderTarget renderTarget,
            SurfaceTransformer transformer,
            SurfaceTexture firstSurfaceTexture,
            LayerParams layerParams,
            int textureId) {

        activateTexture(textureId);
        GLES20.glViewport(0, 0, renderTarget.getWidth(), renderTarget.getHeight());
        GLES20.glScissor(0, 0, renderTarget.getWidth(), renderTarget.getHeight());

        float[] texTransform = new float[16];
        firstSurfaceTexture.getTransformMatrix(texTransform);

        float[] userTransform = new float[16];
        transformer.adjustTransform(userTransform, texTransform, true);

        final GlUtils.GlProgram shaderProgram = ProgramFactoryKt.createProgram(programName);

        if (shaderProgram instanceof GlUtils.MatrixGlProgram) {
            ((GlUtils.MatrixGlProgram)shaderProgram).setTransform(userTransform);
        }

        // Example: a 1920x1080 target with scale (0.5, 0.25) gives a 960x270 destination,
        // truncated to ints.
        final Size firstDstSize = new Size(
                (int)(renderTarget.getWidth() * layerParams.getScale().first),
                (int)(renderTarget.getHeight() * layerParams.getScale().second)
        );
        shaderProgram.setMvpMatrix(buildTransform(
                firstDstSize,
                new Size(renderTarget.getWidth(), renderTarget.getHeight()),
                layerParams
        ));

        shaderProgram.setAlpha(layerParams.getAlpha());
        GLES20.glEnable(GLES20.GL_BLEND);
        // Colour is blended by source alpha, and the result alpha is srcA plus dstA times (1 minus
        // srcA).
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA,
                GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GlUtils.checkGlError("glDrawArrays");
        GLES30.glDisable(GLES20.GL_BLEND);
    }

    @SuppressWarnings({"SuspiciousNameCombination"})
    private static float[] buildTransform(Size dst, Size base, LayerParams layerParams) {
        float[] scaleMtx = GlUtils.newMatrix();
        float[] moveMtx = GlUtils.newMatrix();
        float[] mtx = GlUtils.newMatrix();
        float sx = (float) dst.getWidth() / base.getWidth();
        float sy = (float) dst.getHeight() / base.getHeight();
        Matrix.scaleM(scaleMtx, 0, sx, sy, 1);

        if (layerParams.getScale().first != 0 && layerParams.getScale().second != 0) {
            float dx = layerParams.getOffset().first / layerParams.getScale().first;
            float dy = layerParams.getOffset().second / layerParams.getScale().second;
            Matrix.translateM(moveMtx, 0, dx, dy, 0);
        }

        Matrix.multiplyMM(mtx, 0, scaleMtx, 0, moveMtx, 0);
        return mtx;
    }
}
