package app

/** The kind that the question holders of [CreditInsuranceTypes] stand for; it declares no members of its own. */
interface QuestionsMarker
