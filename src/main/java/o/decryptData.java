package o;

public interface decryptData extends moveToSydeVioOrPermissions {
    default extractCreationDate creationDate() {
        return new extractCreationDate();
    }

    @Override // o.moveToSydeVioOrPermissions
    default Object getViewData() {
        return creationDate();
    }
}
