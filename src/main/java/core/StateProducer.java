/*
 * Interface whose one method takes a flag, a StateInput, a Compose Composer and an int, and
 * returns an ObservedValue of SceneValue.
 */
package core;

import androidx.compose.runtime.Composer;

public interface StateProducer {
    ObservedValue<SceneValue> produce(boolean z, StateInput input, Composer composer, int i);
}
