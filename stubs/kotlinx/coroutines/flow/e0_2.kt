// Stands in for kotlinx.coroutines.flow.StateFlowImpl under its R8 name: a real MutableStateFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class e0_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
