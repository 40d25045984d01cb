// Stand-in for androidx.lifecycle.ViewModelProvider: returns the owner's view model of a class,
// creating it once per owner. A constructor taking a SavedStateHandle (or a0_2) gets one filled
// from the owner's intent extras or fragment arguments. a(cls) is get(cls) under its short name.
package androidx.lifecycle;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.Map;

public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return a(modelClass);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName(), modelClass);
    }

    /** The owner's view model under the key; one not of the class is replaced by a new one. */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        Map<String, ViewModel> store = owner.getViewModelStore();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        T model = create(modelClass);
        store.put(key, model);
        return model;
    }

    private <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0].isAssignableFrom(SavedStateHandle.class)) {
                    constructor.setAccessible(true);
                    return modelClass.cast(constructor.newInstance(SavedStateHandle.from(owner.getDefaultViewModelArgs())));
                }
            }
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
