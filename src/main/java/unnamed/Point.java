package unnamed;

/**
 * A point on a curve.
 */
public interface Point {
}
