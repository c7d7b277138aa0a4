// Stands in for Compose's ComposerImpl: builds the content into views, keeps remembered values by group keys and order.
package b0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class i_2 implements h_2 {
    private static final List<WeakReference<i_2>> LIVE = new ArrayList<>();
    private static final AtomicBoolean PENDING = new AtomicBoolean();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final d a_5 = new d();
    /** Every pass builds fresh views, so the composer is always inserting. */
    public boolean L = true;
    public boolean x;

    public final Activity activity;
    public final Map<z2_2, Object> locals = new HashMap<>();
    /** Scope of the effects launched by the composition. */
    public final CoroutineScope scope;
    private final ViewGroup root;
    private final Function2<Object, Object, ?> content;
    private final Map<String, ArrayList<Object>> slots = new HashMap<>();
    private final Set<String> visited = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private Map<String, EditText> fields = new HashMap<>();
    private String focused;
    private int selection;

    private static final class Group {
        final String id;
        int slot;
        final Map<Integer, Integer> children = new HashMap<>();

        Group(String id) {
            this.id = id;
        }
    }

    @SuppressWarnings("unchecked")
    public i_2(Activity activity, ViewGroup root, Object content) {
        this.activity = activity;
        this.root = root;
        this.content = (Function2<Object, Object, ?>) content;
        this.scope = activity instanceof LifecycleOwner ? LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity) : CoroutineScopeKt.MainScope();
        synchronized (LIVE) {
            LIVE.add(new WeakReference<>(this));
        }
    }

    /** Builds the content afresh into the root view. */
    public void compose() {
        for (Map.Entry<String, EditText> field : fields.entrySet()) {
            if (field.getValue().hasFocus()) {
                focused = field.getKey();
                selection = field.getValue().getSelectionEnd();
            }
        }
        fields = new HashMap<>();
        root.removeAllViews();
        groups.clear();
        parents.clear();
        visited.clear();
        groups.push(new Group(""));
        parents.push(root);
        content.invoke(this, 0);
        // Values of groups not reached this pass are simply dropped, without the onForgotten or
        // cancel calls Compose makes when a remembered value leaves the composition.
        slots.keySet().retainAll(visited);
        focused = null;
    }

    /** Called when a state changes: every live composition is built again on the main thread. */
    static void invalidate() {
        // Unlike Compose, which recomposes only the scopes that read the changed state, one posted
        // pass rebuilds every live composition; PENDING merges the writes made before it runs.
        if (PENDING.compareAndSet(false, true)) {
            MAIN.post(() -> {
                PENDING.set(false);
                List<i_2> live = new ArrayList<>();
                synchronized (LIVE) {
                    LIVE.removeIf(ref -> ref.get() == null || ref.get().activity.isDestroyed());
                    for (WeakReference<i_2> ref : LIVE) live.add(ref.get());
                }
                for (i_2 composer : live) composer.compose();
            });
        }
    }

    private void start(int key) {
        Group parent = groups.peek();
        int n = parent.children.merge(key, 1, Integer::sum);
        Group group = new Group(parent.id + "/" + key + ":" + n);
        visited.add(group.id);
        groups.push(group);
    }

    /** Adds a view to the node being built. */
    public void add(View view) {
        parents.peek().addView(view);
    }

    /** Makes view the node later views go into, until exit. */
    public void enter(ViewGroup view) {
        parents.push(view);
    }

    public void exit() {
        parents.pop();
    }

    /** The node being built. */
    public ViewGroup node() {
        return parents.peek();
    }

    /** Keeps the focus and cursor of a text field across recompositions, by its group and order. */
    public void keep(EditText field) {
        String id = groups.peek().id + "#" + fields.size();
        fields.put(id, field);
        if (id.equals(focused)) {
            field.requestFocus();
            field.setSelection(Math.min(selection, field.length()));
        }
    }

    @Override
    public i_2 p(int key) {
        start(key);
        return this;
    }

    @Override
    public void e(int key) {
        start(key);
    }

    @Override
    public void w() {
        groups.pop();
    }

    /** Ends a group, or a node when node is true. */
    public void N(boolean node) {
        if (node) parents.pop();
        else groups.pop();
    }

    /** Ends the restart group; the whole content recomposes, so no scope is kept. */
    public x1_2 Q() {
        groups.pop();
        return null;
    }

    /** Never skips. */
    @Override
    public boolean s() {
        return false;
    }

    @Override
    public void d() {
    }

    public void r() {
    }

    /** Creates a layout node; its kind comes with its measure policy (s6.b_2.b0). */
    public void t(h1.v_2.a factory) {
        // The factory is ignored and every node is an h1.v_2 view, where Compose builds the node
        // by calling the factory.
        h1.v_2 node = new h1.v_2(activity);
        add(node);
        enter(node);
    }

    public void n() {
    }

    public void h() {
    }

    public void q0() {
    }

    public void O() {
    }

    public boolean U() {
        return false;
    }

    @Override
    public Object o(z2_2 local) {
        // A local nothing provided gives null here, where Compose gives the local's default value.
        return locals.get(local);
    }

    public Object X() {
        Group group = groups.peek();
        List<Object> list = slots.get(group.id);
        int index = group.slot++;
        return list != null && index < list.size() ? list.get(index) : h_2.a_2.a;
    }

    public void E0(Object value) {
        Group group = groups.peek();
        ArrayList<Object> list = slots.computeIfAbsent(group.id, k -> new ArrayList<>());
        while (list.size() < group.slot) list.add(h_2.a_2.a);
        list.set(group.slot - 1, value);
    }

    @Override
    public Object f() {
        return X();
    }

    @Override
    public void q(Object value) {
        E0(value);
    }

    @Override
    public boolean B(Object value) {
        if (Objects.equals(X(), value)) return false;
        E0(value);
        return true;
    }

    public boolean E(int value) {
        return B(value);
    }

    public boolean F(boolean value) {
        return B(value);
    }

    /** Stands in for SnapshotMutableStateImpl: a write of another value recomposes. */
    public static final class State<T> implements i1_2<T> {
        private volatile T value;

        public State(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            return value;
        }

        @Override
        public void setValue(T value) {
            if (Objects.equals(this.value, value)) return;
            // The write is seen at once from any thread, without the snapshot isolation and apply
            // step of Compose's state.
            this.value = value;
            invalidate();
        }
    }
}
