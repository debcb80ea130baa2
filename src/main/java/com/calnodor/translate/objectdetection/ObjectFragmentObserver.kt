/*
 * Adapts a lambda to a LiveData Observer, passing each changed value to it; equality and hashing
 * follow the wrapped lambda, so two wrappers of one lambda compare equal.
 */
package com.calnodor.translate.objectdetection

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObjectFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun equals(other: Any?): Boolean {
        val thisFunction = function
        return (other is Observer<*>
                && other is FunctionAdapter
                && thisFunction == other.functionDelegate)
    }

    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
