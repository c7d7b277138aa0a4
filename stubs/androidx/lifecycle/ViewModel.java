// Stands in for lifecycle-viewmodel's ViewModel: its tags (such as its coroutine scope) are closed when it is cleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();

    /** Stores value under key unless one is there already, and returns the stored one. */
    @SuppressWarnings("unchecked")
    public <T> T setTagIfAbsent(String key, T value) {
        synchronized (tags) {
            Object previous = tags.get(key);
            if (previous != null) return (T) previous;
            tags.put(key, value);
            return value;
        }
    }

    /**
     * Unlike lifecycle's ViewModel, no onCleared follows the closing, and nothing marks the model
     * as cleared.
     */
    final void clear() {
        synchronized (tags) {
            for (Object tag : tags.values()) {
                if (tag instanceof Closeable) {
                    try {
                        ((Closeable) tag).close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
