package api;

/** A model of the bank's API that api.ApiService, o.getInternalCertificate names; nothing in the tree reads its fields yet. */
public class ImageSegmentRequest {}
