// Stands in for androidx.lifecycle.SavedStateViewModelFactory under its R8 name: makes models with their no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class k0_2 {
    /**
     * The arguments are dropped, so models get no SavedStateHandle, unlike
     * SavedStateViewModelFactory.
     */
    public k0_2(Application application, Object owner, Bundle defaultArgs) {
    }

    <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
