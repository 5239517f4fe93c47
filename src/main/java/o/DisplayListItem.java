package o;

/** One item of a display list: its title, its detail and the call to action beside its amount. */
public interface DisplayListItem {
    String getTitle();

    String getDetail();

    String getAmountCta();
}
