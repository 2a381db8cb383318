/*
 * Returns the captured value for every kind, after casting the input to Number, so non-numeric
 * input throws ClassCastException.
 */
package app.ads4

import kotlin.jvm.internal.Lambda

class ConstantLambda(@JvmField val value: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (input as Number).toInt()
                value
            }

            else -> {
                (input as Number).toInt()
                value
            }
        }
    }
}
