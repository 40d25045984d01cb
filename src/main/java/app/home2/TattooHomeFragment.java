/*
 * Tattoo home tab. onPreInflate keeps the base pageIndex subscription and obtains a
 * TattooExamplesViewModel, whose examples list R gives to a TattooAdapter. R then attaches
 * dispatchers to the freedom-edit and large-image-cut dividers and to the adapter's item clicks.
 * The printer guide opens the tutorial route through HelpClickListener page 2. The toolbar serves
 * as the indicator view.
 */
package app.home2;

import android.os.Bundle;
import android.view.View;

import com.landarix.eprinter.databinding.TattooHomeFragmentBinding;

import app.callback3.MultiListenerDispatcher;
import app.document.picker.TattooExamplesViewModel;
import app.tattoo3.TattooAdapter;
import app.ui.listeners.ViewClickDispatcher;
import listeners.SwitchClickListener;

public class TattooHomeFragment extends BaseTabFragment<TattooHomeFragmentBinding>
{
    public static final int DEFAULT_INDEX;
    public TattooExamplesViewModel viewModel;
    public TattooAdapter adapter;

    static
    {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void R(View view, Bundle bundle)
    {
        TattooAdapter imageUriAdapter = new TattooAdapter(this.viewModel.examples);
        this.adapter = imageUriAdapter;
        ((TattooHomeFragmentBinding) this.binding).example.setAdapter(imageUriAdapter);
        ((TattooHomeFragmentBinding) this.binding).freedomEditDivider.setOnClickListener(new SwitchClickListener(this, 27));
        ((TattooHomeFragmentBinding) this.binding).largeImageCutDivider.setOnClickListener(new ViewClickDispatcher(this, 21));
        this.adapter.clickListener = new MultiListenerDispatcher(this, 18);
        ((TattooHomeFragmentBinding) this.binding).printerGuide.setOnClickListener(new HelpClickListener(2));
    }

    @Override
    public final void onPreInflate()
    {
        // super must run first so BaseTabFragment's pageIndex subscription is kept.
        super.onPreInflate();
        this.viewModel = getFragmentViewModel(TattooExamplesViewModel.class);
    }

    @Override
    public final View getIndicatorView()
    {
        return ((TattooHomeFragmentBinding) this.binding).toolbar;
    }
}
