// Stands in for lifecycle-runtime's LifecycleRegistry: keeps the owner's state and walks each observer to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> entries = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (entries.containsKey(observer)) return;
        Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer), state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        entries.put(observer, entry);
        moveTo(observer, entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        entries.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        // There is no main-thread check, and observers are kept after DESTROYED; the library
        // enforces the main thread and drops its observers once destroyed.
        state = event.getTargetState();
        for (Map.Entry<LifecycleObserver, Entry> e : new ArrayList<>(entries.entrySet())) moveTo(e.getKey(), e.getValue());
    }

    /** Sends the observer one event per step until it reaches the current state or is removed. */
    private void moveTo(LifecycleObserver observer, Entry entry) {
        while (entries.get(observer) == entry && entry.state != state) {
            Event event = entry.state.compareTo(state) < 0 ? Event.upFrom(entry.state) : Event.downFrom(entry.state);
            // When no single event leads on, such as ON_DESTROY while an observer is still
            // INITIALIZED, the state jumps silently; the library throws IllegalStateException.
            if (event == null) {
                entry.state = state;
                return;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(owner, event);
        }
    }

    private static final class Entry {
        final LifecycleEventObserver observer;
        State state;

        Entry(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }
}
