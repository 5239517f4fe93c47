package app

/** One item of a [ChallengeBatch]. Declares no members: ChallengeBatch calls none. */
interface ChallengeItem
