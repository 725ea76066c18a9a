package unnamed;

import android.os.Bundle;

/**
 * Two reporting forms: sendEvent takes no value, logEvent adds one string value.
 */
public interface AnalyticsSink {

  /** Reports an event. */
  void sendEvent(String event, Bundle parameters);

  /**
   * Reports an event.
   *
   * @param name Name of the event
   * @param value Value associated with the event
   * @param parameters Parameters associated with the event
   */
  void logEvent(String name, String value, Bundle parameters);
}
