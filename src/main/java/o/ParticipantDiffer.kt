package o

/** What [ParticipantDiffWriteAction] and ParticipantDiffContent hold; they read no member of it (it goes to the call route as it is). */
class ParticipantDiffer
