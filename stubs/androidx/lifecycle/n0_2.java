// Stands in for androidx.lifecycle.ViewModelLazy under its R8 name: the first getValue() takes the model from the store, or makes and stores it.
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class n0_2 implements Lazy<ViewModel> {
    private final KClass<? extends ViewModel> modelClass;
    private final e9.a_2 storeProducer;
    private final e9.a_2 factoryProducer;
    private ViewModel cached;

    public n0_2(KClass<? extends ViewModel> modelClass, e9.a_2 storeProducer, e9.a_2 factoryProducer, e9.a_2 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public ViewModel getValue() {
        if (cached == null) {
            Class<? extends ViewModel> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + javaClass.getCanonicalName();
            r0_2 store = (r0_2) storeProducer.k0();
            ViewModel model = store.get(key);
            if (!javaClass.isInstance(model)) {
                model = ((k0_2) factoryProducer.k0()).create(javaClass);
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
