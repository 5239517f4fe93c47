/*
 * Stateless function object; each call returns whatever LivenessChallengeInfo.create produces.
 */
package o

public object LivenessChallengesProvider : () -> LivenessChallenges {
    override fun invoke(): LivenessChallenges = LivenessChallengeInfo.create()
}
