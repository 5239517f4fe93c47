package app;

/**
 * The view data of the cards screen (CardsScreen.createViewData, which narrows ViewDataSource's DefaultViewData); it
 * holds no fields of its own (the byte only marks the constructor).
 */
public class CardsViewData extends DefaultViewData {

    public CardsViewData(byte marker) {
    }
}
