package o;

/** An enum constant that stands for a number (the mode settings of the face detector). */
public interface NumberedValue {
    int getNumber();
}
