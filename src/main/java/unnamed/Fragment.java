package unnamed;

/**
 * A piece of a package name.
 */
final class Fragment {

  private final String value;

  private Fragment(String value) {
    this.value = value;
  }

  static Fragment fromString(String value) {
    return new Fragment(value);
  }

  String getValue() {
    return value;
  }
}
