package unnamed;

import java.math.BigInteger;

/**
 * A field element held as a BigInteger.
 */
public class BigFieldElement implements FieldElement {

  /** The order of the field, 2^255 - 19 */
  public static final BigInteger ORDER = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19L));

  private final BigInteger value;

  public BigFieldElement(BigInteger value) {
    this.value = value;
  }
}
