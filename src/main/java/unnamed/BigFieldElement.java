package unnamed;

import java.math.BigInteger;

/**
 * A field element held as a BigInteger.
 */
public class BigFieldElement implements FieldElement {

  /** The order of the field */
  public static final BigInteger ORDER = Constants.modulus;

  private final BigInteger value;

  public BigFieldElement(BigInteger value) {
    this.value = value;
  }
}
