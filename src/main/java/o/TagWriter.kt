/*
 * Passes the tag number, possibly null, straight to the view's binding.
 */
package o

fun TagView.writeTag(tagNo: String?) {
    binding.setTagText(tagNo)
}
