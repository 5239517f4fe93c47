package domain

/** A message that the consent screen shows. */
data class ConsentMessage(val title: String, val text: String)
