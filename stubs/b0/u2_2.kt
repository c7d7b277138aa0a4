// Stands in for collectAsState's producer: copies each value of the flow into the state, in context.
package b0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class u2_2(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (i1_2<Any>) -> Unit {
    override suspend fun invoke(p1: i1_2<Any>) = withContext(context) { flow.collect { p1.value = it } }
}
