/*
 * Forwards item selection and text changes to the view's view model.
 */
package o

fun TutorialItemView.selectTutorialItem(index: Int) {
    viewModel().selectItem(index)
}

fun TutorialItemView.setTutorialItemText(text: CharSequence?) {
    viewModel().setText(text)
}
