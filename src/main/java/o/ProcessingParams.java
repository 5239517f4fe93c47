/*
 * Describes one image-processing pass: source width and height, crop rect, output size, rotation,
 * flip and mirror flags, and a random UUID. The factories form a chain. create derives every value
 * from a ProcessingInput, createDefault fixes mirrored to false, and createWithFlip builds the
 * generated AutoValue implementation.
 */
package o;

import android.graphics.Rect;

import java.util.UUID;

import shared.GeometryUtils;

public abstract class ProcessingParams
{
    public static ProcessingParams create(final ProcessingInput processingInput) {
        // The output size comes from GeometryUtils.rotateRectSize applied to the crop rect and
        // rotation. It therefore follows the crop, not the full width and height.
        return createDefault(processingInput.getWidth(), processingInput.getHeight(), processingInput.getCropRect(), GeometryUtils.rotateRectSize(processingInput.getCropRect(), processingInput.getRotationDegrees()), processingInput.getRotationDegrees(), processingInput.isFlipped());
    }
    
    public static ProcessingParams createDefault(final int width, final int height, final Rect cropRect, final android.util.Size size, final int rotationDegrees, final boolean flipped) {
        return createWithFlip(width, height, cropRect, size, rotationDegrees, flipped, false);
    }
    
    public static ProcessingParams createWithFlip(final int width, final int height, final Rect cropRect, final android.util.Size size, final int rotationDegrees, final boolean flipped, final boolean mirrored) {
        // Each call draws a fresh random UUID, so two params built from identical inputs still
        // carry different ids.
        return new AutoValue_ProcessingParams(UUID.randomUUID(), width, height, cropRect, size, rotationDegrees, flipped, mirrored);
    }
    
    public abstract int getHeight();
    
    public abstract int getRotationDegrees();
    
    public abstract android.util.Size getSize();
    
    public abstract boolean isFlipped();
    
    public abstract boolean isMirrored();
    
    abstract UUID getUuid();
    
    public abstract int getWidth();
    
    public abstract Rect getCropRect();
}
