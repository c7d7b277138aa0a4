// Stands in for produceState's effect: runs the producer on the state.
package b0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class t2_2(
    private val producer: u2_2,
    private val state: i1_2<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = producer.invoke(state)
}
