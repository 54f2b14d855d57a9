package co.lorbemex.android;

/** Device data the SDK keeps between sessions (DevicePreferences). */
public interface ContextRepository {
}
