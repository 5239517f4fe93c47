package o;

public interface SignaturePolicyView extends SydeVioOrPermissions {
    void checkUserLoggedInForOpenBanking(String timezone);

    void getAccountData(String email);

    void logout(String uri);

    @Override
    default Object getViewData() {
        return createPostal();
    }

    default PostalInfo createPostal() {
        return new PostalInfo((byte) 0);
    }
}
