/*
 * Lets an OcrHost start OCR on a photo through its view model.
 */
package o

fun OcrHost.performOcr(photoId: String?) {
    viewModel().startOcr(photoId)
}
