package o;

/** A model of the bank's API that o.getInternalCertificate names; nothing in the tree reads its fields yet. */
public class OnfidoWebViewClient3 {}
