/*
 * An interface that combines a Reactive Streams Publisher with one other interface and adds no
 * members.
 */
package o;

import org.reactivestreams.Publisher;

public interface MovementLivenessChallenge extends LivenessChallengesLoadingErrorView, Publisher {
}
