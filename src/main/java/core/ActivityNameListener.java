package core;

/** Told the name of each activity that comes to the front. */
public interface ActivityNameListener {
    void onActivityName(String string);
}
