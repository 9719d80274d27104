package unnamed;

import java.math.BigInteger;

/**
 * Constants of the curve's field.
 */
public final class Constants {

  /** The field prime, 2^255 - 19 */
  public static final BigInteger modulus = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19L));

  private Constants() {
  }
}
