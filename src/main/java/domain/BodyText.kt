package domain

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The colour of the screens' body texts (the app's greyDark2). */
val BodyTextColor: Color = Color(0xFF424242)

/** The style of the screens' body texts. */
val BodyTextStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)

/** The vertical gap that the screens leave between two sections. */
@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(16.dp))
}
