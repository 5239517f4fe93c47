package o;

public interface CardActions extends moveToSydeVioOrPermissions {

    @Override
    default Object getViewData() {
        return createState();
    }

    default CardBlockState createState() {
        return new CardBlockState((byte) 0);
    }

    void checkIfReissueCardActive();

    void selectBlockingReason(int reasonId);

    void updateToolbarTitle(String textOptional);

    void blockCard(String cardId);
}
