/*
 * Holds a tattoo order number, its material list, the chosen index and a printer view model, and
 * returns the chosen material from that list.
 */
package app.material3;

import androidx.lifecycle.a0_2;

import com.landarix.material.model.entity.TattooMaterial;
import com.landarix.printer.connect.vm.PaperViewModel;

import java.util.List;

import app.base.BaseViewModel;
import app.store.AppStore;

public final class TattooDetailViewModel extends BaseViewModel {
    public String orderNo;
    public List<TattooMaterial> materials;
    public int selectedIndex;
    public PaperViewModel printer;
    public final AppStore repository = new AppStore();

    public TattooDetailViewModel(a0_2 arguments) {
        super(arguments);
    }

    public final TattooMaterial getSelectedMaterial() {
        // Throws if materials is null or selectedIndex is outside the list. The index starts at 0.
        return materials.get(selectedIndex);
    }
}
