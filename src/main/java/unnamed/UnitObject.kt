/*
 * Singleton whose toString returns the same text as Kotlin's Unit.
 */
package unnamed

object UnitObject {
  override fun toString(): String = "kotlin.Unit"
}
