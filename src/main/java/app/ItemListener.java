package app;

public interface ItemListener {
    void onItem(Item item);
}
