/*
 * Generic interface with no members, so it only carries T.
 */
package unnamed

interface MarkerType<T>
