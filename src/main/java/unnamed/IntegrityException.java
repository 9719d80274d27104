package unnamed;

/**
 * Thrown when the license file fails its integrity check.
 */
class IntegrityException extends Exception {
}
