package o

import androidx.compose.runtime.Composable

@Composable
internal fun LabelText(
    label: String
) {
    val style = SalaryPortingKeyModule.labelStyle()
    val colors = SalaryPortingBindsModule.colors(WorkState)
    // Looked up indirectly; the result is the text color
    val color: Long = UserConsentBindsModule.write(arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)) as Long

    Text(
        label,
        color = color,
        style = style
    )
}
