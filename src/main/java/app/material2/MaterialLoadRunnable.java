/*
 * Runs a material load for a MaterialListFragment, with kind picking the variant.
 */
package app.material2;

import com.landarix.material.model.entity.Material;

import java.util.List;

import app.dispatch.ActivityResultConsumer;

import app.viewer.material.ResultDispatcher;

public final class MaterialLoadRunnable implements Runnable
{
    public final int kind;
    public final MaterialListFragment fragment;

    public MaterialLoadRunnable(MaterialListFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                List<Material> materialList = this.fragment.listViewModel.getMaterialList();

                // Kind 0 only loads further pages: with no list or an empty list it returns
                // without a request. Otherwise it passes hideCheckNetworkError false and sends the
                // result to a ResultDispatcher.
                if (materialList == null || materialList.isEmpty())
                {
                    return;
                }
                final boolean hideCheckNetworkError = false;
                this.fragment.listViewModel.loadMaterials(this.fragment.B(), hideCheckNetworkError, new ResultDispatcher(this.fragment, 22));
                break;
            }
            default:
            {
                final int defaultCode = MaterialListFragment.DEFAULT_CODE;
                this.fragment.B();
                final boolean hideCheckNetworkError = true;
                // Any other kind loads whatever the current list holds, with hideCheckNetworkError
                // true and an ActivityResultConsumer as the receiver.
                this.fragment.listViewModel.loadMaterials(this.fragment.B(), hideCheckNetworkError, new ActivityResultConsumer(this.fragment, 18));
                break;
            }
        }
    }
}
