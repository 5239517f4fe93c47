package o;

public interface Sha384Provider extends BaseView {
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default PBEPBKDF2PBKDF2withSHA384 createViewData() {
        return new PBEPBKDF2PBKDF2withSHA384((byte) 0);
    }
}
