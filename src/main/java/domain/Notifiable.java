package domain;

/**
 * Marker interface.
 */
public interface Notifiable {

}
