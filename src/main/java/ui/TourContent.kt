/*
 * A card composable that stacks a fixed top section and the caller's header, adds the footer only
 * when showArrow is true, and ends with a tappable arrow. It keeps no state of its own, so the
 * caller holds showArrow and must change it in onClick to open or close the footer.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

@Composable
fun TourContent(
  showArrow: Boolean = false,
  onClick: () -> Unit,
  header: @Composable ColumnScope.() -> Unit,
  footer: @Composable ColumnScope.() -> Unit,
) {
  // The arrow points up while the footer is shown, down otherwise.
  val rotate: Float = if (showArrow) {
    270f
  } else {
    90f
  }
  Column(
    modifier = Modifier
      .padding(horizontal = 20.dp, vertical = 10.dp)
      .fillMaxWidth()
      .cardShadow()
      .clip(RoundedCornerShape(10.dp))
      .background(AppTheme.colors.cardBackground),
  ) {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The shared top section always comes before the caller's header.
      CardTopContent()
      header()
    }
    if (showArrow) {
      // The footer leaves composition while hidden, so any remembered state inside it is lost.
      footer()
    }
    // Only this icon is clickable, not the whole card.
    Icon(
      painter = painterResource(R.drawable.ic_arrow_black_right),
      contentDescription = null,
      modifier = Modifier
        .padding(bottom = 5.dp)
        .clickable { onClick() }
        .rotate(rotate)
        .align(Alignment.CenterHorizontally),
    )
  }
}
