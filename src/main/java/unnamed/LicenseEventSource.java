/*
 * Keeps one static instance, set by the latest construction, and sends licenseChanged to each
 * added listener in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.tinymediamanager.license.LicenseEventListener;

/**
 * Tells its listeners when the license changes.
 */
final class LicenseEventSource {

  /**
   * Null until a source is constructed.
   */
  private static LicenseEventSource instance;

  private final List<LicenseEventListener> listeners = new ArrayList<>();

  LicenseEventSource(LicenseConfig config) {
    instance = this;
  }

  static LicenseEventSource getInstance() {
    return instance;
  }

  void addEventListener(LicenseEventListener listener) {
    listeners.add(listener);
  }

  /**
   * Listeners run on the caller's thread, and one that throws stops the rest from being told.
   */
  void fireLicenseChanged() {
    for (LicenseEventListener listener : listeners) {
      listener.licenseChanged();
    }
  }
}
