package domain;

/** A record of the Pago data that the app stores and syncs, named by its uuid. */
public interface BaseEntity {
}
