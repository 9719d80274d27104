package unnamed;

/**
 * The status of a license.
 */
enum LicenseStatus {
  LICENSED(true),
  UNLICENSED(false);

  /** Whether the license is valid */
  final Boolean valid;

  LicenseStatus(Boolean valid) {
    this.valid = valid;
  }
}
