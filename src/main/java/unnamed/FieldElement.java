package unnamed;

/**
 * An element of a curve's field.
 */
public interface FieldElement {
}
