/*
 * Defines an elliptic curve whose field modulus comes from BigFieldElement.ORDER, with
 * coefficients, group order and a cofactor of 8 fixed in the constructor and only the modified
 * Jacobian coordinate system allowed. Field elements are wrapped as BigFieldElement and points as
 * PointImpl bound to this curve.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.util.encoders.Hex;

public class BinaryCurve extends AbstractCurve {

  private static BigInteger q = BigFieldElement.ORDER;
  private static final BigInteger aValue =
    new BigInteger(1, Hex.decode(""));
  private static final BigInteger bValue =
    new BigInteger(1, Hex.decode(""));

  /**
   * The point at infinity has null coordinates, and getInfinity returns this same per-instance
   * object on every call.
   */
  private PointImpl infinity = new PointImpl(this, null, null);

  public BinaryCurve() {
    super(q);
    // The coefficients are converted through fromBigInteger, so they are BigFieldElement
    // instances.
    this.a = fromBigInteger(aValue);
    this.b = fromBigInteger(bValue);
    this.order = new BigInteger(1, Hex.decode(""));
    this.cofactor = BigInteger.valueOf(8L);
    this.coordinateSystem = ECCurve.COORD_JACOBIAN_MODIFIED;
  }

  @Override
  public final Curve cloneCurve() {
    // A fresh instance matches this one because the constructor sets all of its state.
    return new BinaryCurve();
  }

  @Override
  public final boolean supportsCoordinateSystem(int coord) {
    switch (coord) {
      case ECCurve.COORD_JACOBIAN_MODIFIED:
        return true;
      default:
        return false;
    }
  }

  @Override
  public final int getFieldSize() {
    // The field size in bits is the bit length of the modulus.
    return q.bitLength();
  }

  @Override
  public final FieldElement fromBigInteger(BigInteger value) {
    return new BigFieldElement(value);
  }

  @Override
  public final Point createPoint(FieldElement x, FieldElement y) {
    return new PointImpl(this, x, y);
  }

  @Override
  public final Point getInfinity() {
    return infinity;
  }
}
