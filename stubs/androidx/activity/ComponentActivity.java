// Stands in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner and keeps a view model store.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.r0_2;

/**
 * Unlike androidx's ComponentActivity, this stub has no OnBackPressedDispatcher, saved-state
 * registry or activity result registry, so back presses go straight to Activity.onBackPressed.
 */
public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private r0_2 store;
    /** The default view model factory, made by its first user. */
    public k0_2 A;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The default creation extras: the intent's extras. */
    public Bundle f() {
        return getIntent() != null ? getIntent().getExtras() : null;
    }

    /** The view model store, kept across a configuration change. */
    public r0_2 h() {
        if (store == null) {
            Object last = getLastNonConfigurationInstance();
            store = last instanceof r0_2 ? (r0_2) last : new r0_2();
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns the bare store, where androidx wraps it together with any custom instance.
        return store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (store != null && !isChangingConfigurations()) store.clear();
        super.onDestroy();
    }
}
