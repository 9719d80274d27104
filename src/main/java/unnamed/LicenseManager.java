package unnamed;

/**
 * Manages the current license. The project holds no license, so the status is always UNLICENSED.
 */
final class LicenseManager {

  private static LicenseManager instance;

  LicenseManager(LicenseConfig config) {
    instance = this;
  }

  static LicenseManager getInstance() {
    return instance;
  }

  LicenseStatus getStatus() {
    return LicenseStatus.UNLICENSED;
  }
}
