package unnamed;

/**
 * A point on a curve given by its coordinates; the point at infinity has none.
 */
public class PointImpl implements Point {

  private final Curve curve;
  private final FieldElement x;
  private final FieldElement y;

  public PointImpl(Curve curve, FieldElement x, FieldElement y) {
    this.curve = curve;
    this.x = x;
    this.y = y;
  }
}
