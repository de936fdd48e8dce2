/*
 * Marks a field element type that adds nothing to the abstract arithmetic of FieldSize.
 */
package unnamed;

abstract class FieldElementBase extends FieldSize {
}
