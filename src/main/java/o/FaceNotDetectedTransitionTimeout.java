/*
 * An InstanceFactory that builds a FaceNotDetectedHandler from the Context it looks up in the
 * given DependencyContainer.
 */
package o;

import android.content.Context;

public final class FaceNotDetectedTransitionTimeout implements InstanceFactory {
    @Override
    public final Object create(DependencyContainer cpResponse) {
        return new FaceNotDetectedHandler(cpResponse.get(Context.class));
    }
}
