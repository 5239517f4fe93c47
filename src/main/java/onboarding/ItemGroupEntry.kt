package onboarding

/** An entry of an [ItemGroup]. */
class ItemGroupEntry
