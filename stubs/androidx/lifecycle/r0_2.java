// Stands in for androidx.lifecycle.ViewModelStore under its R8 name.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class r0_2 {
    private final Map<String, ViewModel> models = new HashMap<>();

    ViewModel get(String key) {
        return models.get(key);
    }

    void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null) old.clear();
    }

    /** Clears every model; the owner calls this when it is finally destroyed. */
    public void clear() {
        for (ViewModel model : models.values()) model.clear();
        models.clear();
    }
}
