/*
 * Suspending lambda that awaits a source's outcome and returns it unwrapped.
 */
package app.coroutines

import app.helpers.NavigationHelper

val ResultSuspendLambda: suspend (ResultSource) -> Any? = { holder ->
    val outcome = NavigationHelper.await(holder.outcome())
    outcome.unwrap()
}
