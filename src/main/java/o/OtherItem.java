package o;

/** An item of the PDF screen's second list (o/PDFViewModel.java). No caller reads a member of it. */
public interface OtherItem {
}
