// Stands in for androidx.lifecycle.ViewModelLazy under its R8 name: the first getValue() takes the model from the store, or makes and stores it.
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

public final class n0_2 implements Lazy<ViewModel> {
    private final KClass<? extends ViewModel> modelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private ViewModel cached;

    /**
     * extrasProducer is dropped, where ViewModelLazy passes its extras to the factory.
     */
    public n0_2(KClass<? extends ViewModel> modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public ViewModel getValue() {
        if (cached == null) {
            Class<? extends ViewModel> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
            // A local or anonymous class yields a key ending in null, where ViewModelProvider
            // throws.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + javaClass.getCanonicalName();
            r0_2 store = (r0_2) storeProducer.invoke();
            ViewModel model = store.get(key);
            if (!javaClass.isInstance(model)) {
                model = ((k0_2) factoryProducer.invoke()).create(javaClass);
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
