/*
 * Renders card expenses as tappable rows, plus shimmering placeholder rows shaped like them for
 * loading. CardExpensesList never changes the selection itself: it reads selectedIds to choose
 * each row's background, checkbox icon and which callback a tap fires. The caller must update
 * selectedIds after onSelect or onDeselect for a row to redraw in its new state.
 * CardExpensesFooter copies the rows' 60 dp height, side padding and 10 dp corner radius, so its
 * placeholders match the real list.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

/**
 * Lists the given expenses. When [selectable] is set, tapping a row calls [onDeselect]
 * for a selected expense and [onSelect] otherwise, passing the expense id.
 */
@Composable
fun CardExpensesList(
    expenses: List<CardExpense>,
    selectedIds: List<String>,
    selectable: Boolean,
    onSelect: (String) -> Unit,
    onDeselect: (String) -> Unit
) {
    // An empty expense list emits nothing, not even the padded column.
    if (expenses.isNotEmpty()) {
        Column(modifier = Modifier.fillMaxSize().padding(start = 20.dp, end = 20.dp)) {
            // Each expense emits one row followed by a spacer, in list order; isSelected comes
            // from a linear search of selectedIds, so duplicate ids there change nothing.
            expenses.map { expense ->
                val isSelected = selectedIds.contains(expense.id)
                // The start padding comes after clip and background, so the rounded background
                // spans the whole row while the content is inset 20 dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .selectableItem(isSelected) {
                            // With selectable false the row still carries selectableItem, but a
                            // tap calls neither callback.
                            if (selectable) {
                                if (isSelected) {
                                    onDeselect(expense.id)
                                } else {
                                    onSelect(expense.id)
                                }
                            }
                        }
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            if (isSelected) AppTheme.colors.selectedBackground
                            else AppTheme.colors.itemBackground
                        )
                        .padding(start = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checkbox exists only in selectable mode; otherwise the text column
                    // starts right after the 20 dp inset.
                    if (selectable) {
                        // Box stacks its children, which lets the check mark below sit on top of
                        // the checkbox icon.
                        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                            Icon(
                                painter = painterResource(
                                    if (isSelected) R.drawable.ic_check_color else R.drawable.ic_uncheck_color
                                ),
                                contentDescription = null,
                                tint = if (isSelected) AppTheme.colors.primaryContent
                                else AppTheme.colors.inactiveIcon
                            )
                            // The check mark is drawn centred over the filled checkbox only for
                            // selected rows, in CheckMarkColor rather than the theme tint.
                            if (isSelected) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_check_mark),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.Center),
                                    tint = CheckMarkColor
                                )
                            }
                        }
                    }
                    // weight(1f) gives the text column all the width left over, which keeps the
                    // category icon pinned to the row's right edge.
                    Column(
                        modifier = Modifier.padding(10.dp).weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = expense.title,
                            modifier = Modifier.padding(bottom = 5.dp),
                            color = AppTheme.colors.primaryContent,
                            textAlign = TextAlign.Start,
                            style = ItemTitleStyle
                        )
                        Text(
                            text = expense.description,
                            color = AppTheme.colors.secondaryContent,
                            overflow = TextOverflow.Ellipsis,
                            style = ItemDescriptionStyle
                        )
                    }
                    // ExpenseCategoryIcon.drawableFor maps the expense category to a drawable,
                    // fitted into a 28 dp square with 20 dp after it.
                    Image(
                        painter = painterResource(ExpenseCategoryIcon.drawableFor(expense.category)),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 20.dp).size(28.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // The spacer follows every row, including the last one.
                ListItemSpacer()
            }
        }
    }
}

/** Shows [count] shimmering placeholder rows shaped like the expense rows. */
@Composable
fun CardExpensesFooter(count: Int) {
    // Unlike the list, this column also has 20 dp of top padding.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 20.dp, end = 20.dp)) {
        // A count of zero or less draws no placeholders.
        repeat(count) {
            // Each placeholder is wrapped in its own shimmer, built from LocalShimmerTheme.
            Box(
                modifier = Modifier.shimmer(
                    rememberShimmer(ShimmerBounds.Default, LocalShimmerTheme.current)
                )
            ) {
                // Padding comes before clip and background, so of the 60 dp height only the top 50
                // dp is grey and the bottom 10 dp stays empty, matching the spacer between real
                // rows.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(bottom = 10.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(PlaceholderColor)
                )
            }
        }
    }
}
