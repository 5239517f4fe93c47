package domain;

import com.insidesecure.hce.MatrixHCECard;
import kotlin.Pair;

/** Data model of the card more-information screen, filled in by its view model as the use cases answer. */
public class CardDetailsState {

    private Pair<MatrixHCECard, Boolean> pinAccess;
    private long pinCountDownTime;
    private boolean pinCountDownFinished;
    private String cardDetailsTrx;
    private long panAndCvvCountDownTime;
    private boolean panAndCvvCountDownFinished;
    private boolean cardEnrolledIn3Ds;
    private MatrixHCECard currentCard;

    /**
     * Call route of the obfuscated build: the target method is named only by these keys, whose table is not in the
     * tree, so no call can be routed.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new UnsupportedOperationException("no call route for key " + key);
    }

    public void setPinAccess(Pair<MatrixHCECard, Boolean> pinAccess) {
        this.pinAccess = pinAccess;
    }

    public void setPinCountDownTime(long pinCountDownTime) {
        this.pinCountDownTime = pinCountDownTime;
    }

    public void setPinCountDownFinished(boolean pinCountDownFinished) {
        this.pinCountDownFinished = pinCountDownFinished;
    }

    public void setCardDetailsTrx(String cardDetailsTrx) {
        this.cardDetailsTrx = cardDetailsTrx;
    }

    public void setPanAndCvvCountDownTime(long panAndCvvCountDownTime) {
        this.panAndCvvCountDownTime = panAndCvvCountDownTime;
    }

    public void setPanAndCvvCountDownFinished(boolean panAndCvvCountDownFinished) {
        this.panAndCvvCountDownFinished = panAndCvvCountDownFinished;
    }

    public boolean isCardEnrolledIn3Ds() {
        return cardEnrolledIn3Ds;
    }

    public void setCardEnrolledIn3Ds(boolean cardEnrolledIn3Ds) {
        this.cardEnrolledIn3Ds = cardEnrolledIn3Ds;
    }

    public MatrixHCECard getCurrentCard() {
        return currentCard;
    }

    public void setCurrentCard(MatrixHCECard currentCard) {
        this.currentCard = currentCard;
    }
}
