/*
 * Functional interface mapping one P1 argument to an R, called like a function.
 */
package unnamed

fun interface Transformer<P1, R> {
  operator fun invoke(p1: P1): R
}
