/*
 * Narrows the TensorFlow Lite Processor contract to TensorBuffer input and output.
 */
package o;

import org.tensorflow.lite.support.common.Processor;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public interface TensorBufferProcessor extends Processor<TensorBuffer> {
    @Override
    TensorBuffer process(TensorBuffer buffer);
}
