/*
 * Compares two Module entries for ModuleAdapter: b matches them by icon and name resource ids, a
 * by the new-hint flag alone.
 */
package ui.adapter;

public final class ModuleDiffCallback extends ItemDiffCallback {

    @Override
    public final boolean a(Object o1, Object o2) {
        com.landarix.eprinter.model.entity.Module entity1 = (com.landarix.eprinter.model.entity.Module) o1;
        com.landarix.eprinter.model.entity.Module entity2 = (com.landarix.eprinter.model.entity.Module) o2;
        // Icon and name are not checked here, so two entries that differ only in name still pass
        // a.
        return entity1.isNewHint == entity2.isNewHint;
    }

    @Override
    public final boolean b(Object o1, Object o2) {
        com.landarix.eprinter.model.entity.Module entity1 = (com.landarix.eprinter.model.entity.Module) o1;
        com.landarix.eprinter.model.entity.Module entity2 = (com.landarix.eprinter.model.entity.Module) o2;
        return entity1.iconRid == entity2.iconRid && entity1.nameRid == entity2.nameRid;
    }
}
