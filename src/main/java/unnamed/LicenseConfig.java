package unnamed;

/**
 * The license settings that the license manager and the license event source are built with.
 */
final class LicenseConfig {
}
