/*
 * Renders one row of a contact list, choosing its selection shape and its outer padding and
 * clipping from where it sits in the list and from which contacts are selected. Content checks the
 * selected contacts through containsContact to pick a highlight shape from this contact and its
 * direct neighbours, and again to set the checked state. The row's position separately decides the
 * outer modifiers, so that the first and last rows form the rounded ends of one card. All of these
 * go to RadioButtonAndExpandedContainer together with a click lambda built around the row's
 * contact.
 */
package ui

import androidx.compose.runtime.Composable
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.commons.model.TransactionContactModel

/**
 * index is expected to be this contact's position in list, because neighbours are read at index -
 * 1 and index + 1, and the first and last rows are told apart by comparing index with 0 and with
 * list.size - 1.
 */
internal class ContactItemContent(
    private val selectedContacts: ValueHolder<List<TransactionContactModel>>,
    private val contactPerson: ContactPerson,
    private val list: List<ContactPerson>,
    private val index: Int,
    private val converter: ContactListScreen,
    private val onContactSelected: (TransactionContactModel) -> Unit,
) {
    @Composable
    fun Content(scope: ItemScope) {
        // Selected neighbouring rows merge into one highlighted block, with a corner rounded only
        // where the adjacent row is not selected. For example, with three rows where rows 0 and 1
        // are selected, row 0 gets rounded top corners and row 1, whose next row is unselected,
        // gets rounded bottom corners.
        val value =
            if (containsContact(selectedContacts.get(), contactPerson)) {
                if (list.size == 1) {
                     Shapes.rounded(Dimension.of(8f))
                } else {
                    // With more than one row, exactly one of the three position checks below
                    // matches any index from 0 to list.size - 1, so shape is assigned before it is
                    // read. The middle check applies only when there are at least three rows.
                    lateinit var shape: RoundedShape
                    // first item: only the top corners stay rounded while the next item is selected too
                    if (index == 0)
                        shape =
                            if (containsContact(selectedContacts.get(), list[1])) {
                                Shapes.roundedCorners(
                                    Dimension.of(8f), Dimension.of(8f),
                                    Dimension.of(0f), Dimension.of(0f)
                                )
                            } else {
                                Shapes.rounded(Dimension.of(8f))
                            }
                    // last item: only the bottom corners stay rounded while the previous item is selected too
                    if (index == list.size - 1)
                        shape =
                            if (containsContact(selectedContacts.get(), list[index - 1])) {
                                Shapes.roundedCorners(
                                    Dimension.of(0f), Dimension.of(0f),
                                    Dimension.of(8f), Dimension.of(8f)
                                )
                            } else {
                                Shapes.rounded(Dimension.of(8f))
                            }
                    // middle item: square between two selected neighbours,
                    // otherwise rounded on the side away from a selected neighbour
                    if (index > 0 && index < list.size - 1) {
                        // When both neighbours are selected, the row gets radius 0 on every corner
                        // so it joins the rows above and below without a gap.
                        if (containsContact(selectedContacts.get(), list[index - 1]) && containsContact(selectedContacts.get(), list[index + 1])) {
                            shape = Shapes.rounded(Dimension.of(0f))
                        } else {
                            shape =
                                if (containsContact(selectedContacts.get(), list[index + 1])) {
                                    Shapes.roundedCorners(
                                        Dimension.of(8f), Dimension.of(8f),
                                        Dimension.of(0f), Dimension.of(0f)
                                    )
                                } else if (containsContact(selectedContacts.get(), list[index - 1])) {
                                    Shapes.roundedCorners(
                                        Dimension.of(0f), Dimension.of(0f),
                                        Dimension.of(8f), Dimension.of(8f)
                                    )
                                } else {
                                    Shapes.rounded(Dimension.of(8f))
                                }
                        }
                    }

                    shape
                }
            } else {
                // An unselected row gets a zero-radius shape whatever its neighbours are.
                Shapes.rounded(Dimension.of(0f))
            }
        val modifier: UiModifier
        val modifier2: UiModifier

        // These modifiers depend only on position, not on selection. A single row is clipped to
        // radius 10 on all corners with 5 of padding above and below, so it stands as a card on
        // its own.
        if (list.size == 1) {
            modifier = ModifierClipping.clipTo(
                ModifierDecorations.decorate(
                    UiModifier,
                    paddingValues = Dimension.of(0f)
                ), Shapes.rounded(Dimension.of(10f))
            )

            modifier2 = ModifierSpacing.pad(
                UiModifier,
                top = Dimension.of(5f),
                bottom = Dimension.of(5f)
            )
        } else
            when (index) {
                // The first row clips its top corners at 10 and adds 10 of padding above, which
                // opens the card.
                0 -> {
                    modifier = ModifierClipping.clipTo(
                        ModifierDecorations.decorate(
                            UiModifier,
                            paddingValues = Dimension.of(0f)
                        ), Shapes.roundedCorners(
                            topStart = Dimension.of(10f),
                            topEnd = Dimension.of(10f),
                            bottomStart = Dimension.of(0f),
                            bottomEnd = Dimension.of(0f)
                        )
                    )

                    modifier2 = ModifierSpacing.pad(
                        UiModifier,
                        top = Dimension.of(10f)
                    )
                }

                // The last row clips its bottom corners at 10 and adds 10 of bottom padding in
                // both modifiers, which closes the card. With exactly two rows, index 1 reaches
                // this branch.
                list.size - 1 -> {
                    modifier = ModifierSpacing.pad(
                        ModifierClipping.clipTo(
                            ModifierDecorations.decorate(
                                UiModifier,
                                paddingValues = Dimension.of(0f), bottom = Dimension.of(10f)
                            ), Shapes.roundedCorners(
                                bottomStart = Dimension.of(10f),
                                bottomEnd = Dimension.of(10f),
                                topStart = Dimension.of(0f),
                                topEnd = Dimension.of(0f)
                            )
                        ),
                        bottom = Dimension.of(10f)
                    )

                    modifier2 = ModifierSpacing.pad(
                        UiModifier,
                        bottom = Dimension.of(10f)
                    )
                }

                else -> {
                    // Middle rows are not clipped, and modifier2 stays the bare UiModifier.
                    modifier = ModifierDecorations.decorate(
                        UiModifier,
                        top = Dimension.of(0f), paddingValues = Dimension.of(0f), bottom = Dimension.of(10f)
                    )

                    modifier2 = UiModifier
                }
            }

        // This is the same check that picked the shape above, so the checked rows are exactly the
        // highlighted ones.
        val isChecked = containsContact(selectedContacts.get(), contactPerson)

        // The last argument is a lambda that builds a ContactPhoneClickHandler from this row's
        // contact, the converter and onContactSelected.
        RadioButtonAndExpandedContainer(
            contactPerson, modifier, modifier2, isChecked, value, {
                ContactPhoneClickHandler(contactPerson, converter, onContactSelected)
            }
        )
    }
}
