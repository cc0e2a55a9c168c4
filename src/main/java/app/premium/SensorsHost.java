package app.premium;

/**
 * Marker type of the sensor dashboard, the screen SignalStrengthListener reports to.
 */
public interface SensorsHost {
}
