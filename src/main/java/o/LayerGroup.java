/*
 * Composes a group of child animation layers into one layer that is drawn, measured and advanced
 * as a unit. The constructor builds the children from layer models, pairs each matte layer with
 * the layer it masks, and links each child to its parent by id. It also sets up optional time
 * remapping and a layer effect. setProgress converts the group's progress into child time before
 * passing it down. drawLayer clips to the group's bounds and, when needed, sends all children
 * through one offscreen pass so that alpha and effect are applied once to the whole group.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class LayerGroup extends BaseAnimationLayer {
    private final List<BaseAnimationLayer> children = new ArrayList<>();
    private final RectF childBounds = new RectF();
    private final RectF clipBounds = new RectF();
    /**
     * Raw progress last passed to setProgress, before remapping, start offset or stretch;
     * getProgress returns it.
     */
    private float currentProgress;
    /**
     * Time-remap animation; null when the model has no remap and no TIME_REMAP callback was set,
     * in which case setProgress subtracts the start progress instead.
     */
    private KeyframeAnimation<Float, Float> animatedValue;
    /**
     * Only a non-root layer named "__container" clips to the union of its children; every other
     * case clips to the model's width and height.
     */
    private boolean isRootLayer = true;
    private final OffscreenRenderer layerRenderer = new OffscreenRenderer();
    private final OffscreenRenderer.RenderParams layerParams = new OffscreenRenderer.RenderParams();
    /**
     * Built only when the base reports an effect; drawLayer evaluates it each frame and
     * addValueCallback forwards the effect properties to it.
     */
    private LayerEffectAnimation transform;
    private final RectF tempBounds = new RectF();

    public LayerGroup(AnimationHost vx, LayerModel model, List<LayerModel> layerModels, AnimationComposition compositionLayer) {
        super(vx, model);
        AnimatableFloat timeRemapping = model.getTimeRemapping();
        if (timeRemapping != null) {
            addAnimation(animatedValue = timeRemapping.createAnimation());
            animatedValue.addUpdateListener(this);
        } else {
            animatedValue = null;
        }
        LongObjectMap layersById = new LongObjectMap<>(compositionLayer.getLayers().size());
        // Walk back to front; a layer that follows an ADD or INVERT matte layer becomes its matte.
        BaseAnimationLayer mattedLayer = null;
        // Example with models [A, B] where B has matte type ADD: i=1 adds B to children and marks
        // it; i=0 then attaches A as B's matte and leaves A out of children, so children is [B].
        // Inserting at index 0 keeps children in model order.
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            LayerModel childModel = layerModels.get(i);
            BaseAnimationLayer layer = BaseAnimationLayer.forModel(this, childModel, vx, compositionLayer);
            if (layer != null) {
                // Matte layers are put in the map as well, so they can still act as parents.
                layersById.put(layer.getModel().getId(), layer);
                if (mattedLayer != null) {
                    mattedLayer.setMatteLayer(layer);
                    mattedLayer = null;
                } else {
                    children.add(0, layer);
                    switch (childModel.getMatteType()) {
                        case ADD:
                        case INVERT:
                            mattedLayer = layer;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Parents are linked in a second pass after every layer exists, so a parent may sit
        // anywhere in the model list; a layer whose parent id is not in the map keeps no parent.
        for (int i = 0; i < layersById.size(); i++) {
            BaseAnimationLayer layer = (BaseAnimationLayer) layersById.get(layersById.keyAt(i));
            if (layer != null) {
                BaseAnimationLayer parent = (BaseAnimationLayer) layersById.get(layer.getModel().getParentId());
                if (parent != null) {
                    layer.setParentLayer(parent);
                }
            }
        }
        if (getEffect() != null) {
            transform = new LayerEffectAnimation(this, this, getEffect());
        }
    }

    @Override
    public void setOutlined(boolean outlined) {
        super.setOutlined(outlined);
        for (BaseAnimationLayer layer : children) {
            layer.setOutlined(outlined);
        }
    }

    @Override
    void drawLayer(Canvas canvas, Matrix matrix, int alpha, PaintEffect effect) {
        LayerTrace.mark();
        // Offscreen is chosen when opacity is applied to layers, there is more than one child and
        // alpha is below 255, or when an effect is present and effects are applied to layers; for
        // example, two children at alpha 128 render offscreen, one child at 128 does not.
        boolean hasEffect = effect != null || this.transform != null;
        boolean offscreen = drawable.isApplyingOpacityToLayers() && children.size() > 1 && alpha != 255
                || hasEffect && drawable.isApplyingEffectToLayers();
        // In an offscreen pass the children draw at full alpha and the group alpha goes into the
        // offscreen params, so it is applied once to the composite instead of to each child.
        int childAlpha = offscreen ? 255 : alpha;
        LayerEffectAnimation transform = this.transform;
        if (transform != null) {
            // The group's own effect replaces the one passed in and is evaluated with the child
            // alpha.
            effect = transform.evaluate(matrix, childAlpha);
        }
        if (!isRootLayer && "__container".equals(layerModel.getName())) {
            clipBounds.setEmpty();
            for (BaseAnimationLayer layer : children) {
                layer.getBounds(childBounds, matrix, true);
                clipBounds.union(childBounds);
            }
        } else {
            clipBounds.set(0.0F, 0.0F, layerModel.getWidth(), layerModel.getHeight());
            matrix.mapRect(clipBounds);
        }
        Canvas target;
        if (offscreen) {
            layerParams.reset();
            layerParams.alpha = alpha;
            if (effect != null) {
                effect.applyTo(layerParams);
                // Clearing the effect after copying it into the offscreen params keeps the
                // children from applying it a second time.
                effect = null;
            }
            target = layerRenderer.start(canvas, clipBounds, layerParams);
        } else {
            target = canvas;
        }
        // save comes before clipRect so the restore below drops the clip; if the clip is empty no
        // child is drawn, but an offscreen pass that was started is still finished.
        canvas.save();
        if (canvas.clipRect(clipBounds)) {
            // Children draw from last to first, so children.get(0), the first layer model, ends up
            // on top.
            for (int i = children.size() - 1; i >= 0; i--) {
                children.get(i).draw(target, matrix, childAlpha, effect);
            }
        }
        if (offscreen) {
            layerRenderer.finish();
        }
        canvas.restore();
        LayerTrace.mark();
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The base fills outBounds first; each child's bounds, taken with the inherited
        // boundsMatrix and its parents applied, are then unioned in. tempBounds is zeroed per
        // child so no earlier child's rectangle carries over.
        super.getBounds(outBounds, parentMatrix, applyParents);
        for (int i = children.size() - 1; i >= 0; i--) {
            tempBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            children.get(i).getBounds(tempBounds, boundsMatrix, true);
            outBounds.union(tempBounds);
        }
    }

    @Override
    public void setProgress(float progress) {
        LayerTrace.mark();
        // Stored before any conversion, so getProgress reports the value the caller passed.
        currentProgress = progress;
        super.setProgress(progress);
        if (animatedValue != null) {
            // With a remap, progress comes from the remap value instead: remap value 2, frame rate
            // 30, start frame 0 and 120 duration frames give (2*30 - 0) / 120.01 ≈ 0.49996. The
            // added 0.01 keeps the divisor above zero when the duration is 0.
            float durationFrames = drawable.getComposition().getDurationFrames();
            float startFrame = layerModel.getComposition().getStartFrame();
            progress = (animatedValue.getValue().floatValue()
                    * layerModel.getComposition().getFrameRate() - startFrame) / (durationFrames + 0.01F);
        }
        // Without a remap the start offset is subtracted: progress 0.5 with start 0.1 becomes 0.4.
        if (animatedValue == null) {
            progress -= layerModel.getStartProgress();
        }
        // A nonzero stretch divides the child progress, so 0.4 with stretch 2 becomes 0.2. A
        // stretch of 0 skips the division, and "__container" layers are never stretched.
        if (layerModel.getTimeStretch() != 0.0F
                && !"__container".equals(layerModel.getName())) {
            progress /= layerModel.getTimeStretch();
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            children.get(i).setProgress(progress);
        }
        LayerTrace.mark();
    }

    @Override
    protected void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
        }
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // The base handles the callback first. A null TIME_REMAP callback clears the callback on
        // the current remap animation. A non-null one replaces the remap with a callback-driven
        // animation that is registered and listened to like the one in the constructor.
        if (property == AnimationProperties.TIME_REMAP) {
            if (callback == null) {
                KeyframeAnimation<Float, Float> animatedValue = this.animatedValue;
                if (animatedValue != null) {
                    animatedValue.setValueCallback(null);
                }
            } else {
                (this.animatedValue = new ValueCallbackAnimation<>((ValueCallback<Float>) callback)).addUpdateListener(this);
                addAnimation(this.animatedValue);
            }
        } else {
            // Each effect property goes to the matching setter on transform and returns; without a
            // transform these properties reach only the base.
            if (property == AnimationProperties.EFFECT_COLOR) {
                LayerEffectAnimation transform = this.transform;
                if (transform != null) {
                    transform.setColorCallback((ValueCallback) callback);
                    return;
                }
            }
            if (property == AnimationProperties.EFFECT_OPACITY) {
                LayerEffectAnimation transform = this.transform;
                if (transform != null) {
                    transform.setOpacityCallback((ValueCallback) callback);
                    return;
                }
            }
            if (property == AnimationProperties.EFFECT_DIRECTION) {
                LayerEffectAnimation transform = this.transform;
                if (transform != null) {
                    transform.setDirectionCallback((ValueCallback) callback);
                    return;
                }
            }
            if (property == AnimationProperties.EFFECT_DISTANCE) {
                LayerEffectAnimation transform = this.transform;
                if (transform != null) {
                    transform.setDistanceCallback((ValueCallback) callback);
                    return;
                }
            }
            if (property == AnimationProperties.EFFECT_RADIUS) {
                LayerEffectAnimation transform = this.transform;
                if (transform != null) {
                    transform.setRadiusCallback((ValueCallback) callback);
                }
            }
        }
    }

    /**
     * Decides in drawLayer whether a "__container" layer clips to its children's union or to its
     * own size.
     */
    public void setRootLayer(boolean rootLayer) {
        isRootLayer = rootLayer;
    }

    public float getProgress() {
        return currentProgress;
    }
}
