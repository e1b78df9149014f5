package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Every subclass gets the same text form, built by Kotlin's Reflection.renderLambdaToString.
 */
abstract class AbstractFunction(override val arity: Int) : FunctionBase<Any?> {
  override fun toString(): String = Reflection.renderLambdaToString(this)
}
