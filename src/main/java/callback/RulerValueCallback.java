package callback;

/**
 * Receives the value the ruler was moved to.
 */
public interface RulerValueCallback {
    void updateRulerValue(float value);
}
