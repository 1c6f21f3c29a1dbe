/*
 * Hierarchical element that adds no features of its own.
 */
package ttm;

public interface Section extends HierarchicalElement {
}
