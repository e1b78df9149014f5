/*
 * Functional interface producing an R value, called with plain call syntax.
 */
package unnamed

fun interface ResultSupplier<R> {
  operator fun invoke(): R
}
