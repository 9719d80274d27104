/*
 * Checks BinaryCurve's fixed rules: a 255-bit field, coordinate system 4 but not 2, cloning into a
 * new BinaryCurve, and one shared infinity point.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BinaryCurveTest {

  @Test
  void curveRules() {
    BinaryCurve curve = new BinaryCurve();

    assertEquals(255, curve.getFieldSize());
    assertTrue(curve.supportsCoordinateSystem(4));
    assertFalse(curve.supportsCoordinateSystem(2));
    Curve clone = curve.cloneCurve();
    assertInstanceOf(BinaryCurve.class, clone);
    assertNotSame(curve, clone);
    // assertSame needs getInfinity to hand back the same object on every call, not just an equal
    // one.
    assertSame(curve.getInfinity(), curve.getInfinity());
  }
}
