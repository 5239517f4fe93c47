package internal;

/** The builder of {@link MotionUploadData} under the name that the message's dispatch uses: starts from its default instance. */
public final class MotionUploadDataResponse extends o.TransactionRange {
    MotionUploadDataResponse(o.ConstructorMarker marker) {
        super(MotionUploadData.instance);
    }
}
