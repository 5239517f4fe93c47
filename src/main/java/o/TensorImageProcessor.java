/*
 * Image step for TensorFlow Lite pipelines. The raw process call casts its input to TensorImage
 * and delegates to apply, alongside methods that map indices and points.
 */
package o;

import android.graphics.PointF;

import org.tensorflow.lite.support.common.Processor;
import org.tensorflow.lite.support.image.TensorImage;

public interface TensorImageProcessor extends Processor {
    TensorImage apply(TensorImage tensorImage);

    int transformIndex(int index);

    PointF mapPoint(PointF point, int first, int second);

    @Override
    default Object process(Object image) {
        return apply((TensorImage) image);
    }

    int mapIndex(int index);
}
