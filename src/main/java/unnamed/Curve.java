/*
 * Curves give their field size, supported coordinate systems, element and point creation, infinity
 * point and a copy.
 */
package unnamed;

import java.math.BigInteger;

/**
 * An elliptic curve over a field.
 */
public interface Curve {

  Curve cloneCurve();

  boolean supportsCoordinateSystem(int coord);

  int getFieldSize();

  FieldElement fromBigInteger(BigInteger value);

  Point createPoint(FieldElement x, FieldElement y);

  Point getInfinity();
}
