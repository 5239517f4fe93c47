/*
 * Passes a possibly null description string to the view's binding through bind.
 */
package app

fun setDescription(tvDescription : DescriptionView, description: String?) {
    tvDescription.binding().bind(description)
}
