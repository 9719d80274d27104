package unnamed;

import java.math.BigInteger;

/**
 * A curve over the prime field of order q.
 */
public abstract class AbstractCurve implements Curve {

  protected final BigInteger q;
  protected FieldElement a;
  protected FieldElement b;
  protected BigInteger order;
  protected BigInteger cofactor;
  protected int coordinateSystem;

  protected AbstractCurve(BigInteger q) {
    this.q = q;
  }
}
