package domain

import shared.InputSanitizer

/** This input without the blanks that the user typed or pasted into it ([InputSanitizer]). */
fun String.sanitizeInput(): String = InputSanitizer.clean(this)
