/*
 * Shows the profile tab. R writes the app version label and prepares a PostcardFragment keyed by
 * its class name. It then wires the manual, settings and feedback entries and hands a
 * MultiListenerDispatcher to mainViewModel.lastModel. Both view models come from onPreInflate,
 * which must run before R.
 */
package app.home2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.fragment.app.b0_2;

import com.landarix.eprinter.databinding.MineFragmentBinding;

import app.callback3.ListCollector;
import app.callback3.MultiListenerDispatcher;
import app.document.picker.HomeViewModel2;
import app.document.picker.MileageViewModel;
import app.listener.HelpMenuClickListener;
import postcard.PostcardFragment;
import app.ui.listeners.ViewClickDispatcher;
import ui.panel.BaseBindingFragment;

public class MineFragment extends BaseBindingFragment<MineFragmentBinding>
{
    public static final int DEFAULT_INDEX;
    public MileageViewModel versionViewModel;
    public HomeViewModel2 mainViewModel;
    public PostcardFragment updateDialog;

    static
    {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void R(View view, Bundle bundle)
    {
        TextView tvAppVersion = ((MineFragmentBinding) this.binding).tvAppVersion;
        this.versionViewModel.getClass();
        String versionText;
        try
        {
            // The version is read from the package manager's entry for this app's own package.
            PackageInfo packageInfo = o_2.a.getPackageManager().getPackageInfo(o_2.a.getPackageName(), 0);
            // Example: versionName "2.3.1" becomes the label "V2.3.1".
            versionText = "V" + (packageInfo == null ? null : packageInfo.versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // A missing package is printed and leaves the label empty rather than failing R.
            e.printStackTrace();
            versionText = "";
        }
        tvAppVersion.setText(versionText);
        b0_2 fragmentManager = w();
        String name = PostcardFragment.class.getName();
        // The class name is the tag. It is given both to fragmentManager.C and to the dialog's tag
        // field, so each run of R uses the same key.
        PostcardFragment postcardFragment = (PostcardFragment) o_2.y0(fragmentManager.C(name), new PostcardFragment());
        postcardFragment.fragmentManager = fragmentManager;
        postcardFragment.tag = name;
        this.updateDialog = postcardFragment;
        ((MineFragmentBinding) this.binding).tvProductManual.setOnClickListener(new HelpClickListener(1));
        ((MineFragmentBinding) this.binding).tvSetting.setOnClickListener(new HelpMenuClickListener(1));
        ((MineFragmentBinding) this.binding).tvHelpFeedback.setOnClickListener(new ViewClickDispatcher(this, 20));
        this.updateDialog.callback = new ListCollector(19);
        // The same lastModel holder drives HomeFragment's module reload; here
        // MultiListenerDispatcher kind 17 receives it.
        this.mainViewModel.lastModel.e(B(), new MultiListenerDispatcher(this, 17));
    }

    @Override
    public final void onPreInflate()
    {
        this.versionViewModel = getFragmentViewModel(MileageViewModel.class);
        this.mainViewModel = getParentViewModel(HomeViewModel2.class);
    }
}
