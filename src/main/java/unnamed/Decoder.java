package unnamed;

/**
 * Placeholder for the decoder of the code's hidden strings: it decodes nothing and hands the text
 * back as it was given.
 */
final class Decoder {

  private final String text;

  Decoder(String text) {
    this.text = text;
  }

  String decode() {
    return text;
  }
}
