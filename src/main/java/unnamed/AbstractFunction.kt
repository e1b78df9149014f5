package unnamed

/**
 * Every subclass gets the same text form, built by FunctionRenderer.
 */
abstract class AbstractFunction(private val number: Int) : FunctionContract {
  override fun toString(): String = FunctionRenderer.render(this)
}
