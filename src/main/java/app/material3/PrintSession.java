/*
 * Holds the materials, the current index and the session id that the print view models read when
 * printing starts; cache and repository both refer to one AppStore.
 */
package app.material3;

import androidx.lifecycle.a0_2;

import com.landarix.material.model.entity.Material;

import base.BaseViewModel;
import app.store.AppStore;

import java.util.List;

public final class PrintSession extends BaseViewModel {
    public final AppStore cache = new AppStore();
    public final AppStore repository = cache;
    public int index;
    public List<Material> materials;
    public String sessionId;

    public PrintSession(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
