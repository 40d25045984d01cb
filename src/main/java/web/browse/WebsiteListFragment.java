/*
 * Shows the list of printable websites and the controls around it. onViewCreated fills a
 * name-to-key map, sets up the toolbar help icon and manage button, the recycler adapter, the
 * reusable add dialog and the click and editor handlers. It then starts a background load from the
 * view model's stores. The load's result reaches WebsiteUpdateConsumer with action 0, which fills
 * the adapter, decides whether Manage is shown and notifies the host primary, pairing with the
 * notifyHostSecondary call made before the load.
 */
package web.browse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;

import app.action2.BackgroundTaskCallable;

import app.callback.BackgroundAction;

import app.click.SwitchClickListener;

import app.dialog2.EventDispatcher;

import app.guide2.ViewClickHandler;

import app.lifecycle.ActivityLifecycle;

import app.task.ViewModelTask;

import com.landarix.eprinter.R;
import com.landarix.web.databinding.WebsiteListFragmentBinding;

import com.landarix.printer.connect.vm.ResultCallbackAdapter;

import java.util.HashMap;

import nj.p_2;

import toolbox.listener.ActionEditorListener;

import ui.panel.BaseBindingFragment;

import vj.i_2;

import website.WebsiteAdapter;
import data.website.DataStore;
import data.website.WebsiteStore;
import website.AddWebsiteDialog;
import web.viewmodel.WebsiteViewModel;

import yj.m_2;

public class WebsiteListFragment extends BaseBindingFragment< WebsiteListFragmentBinding >
{
    public static final int DEFAULT_INDEX = 0;

    public WebsiteViewModel viewModel;
    public boolean selectionMode;
    public WebsiteAdapter websiteAdapter;

    public TextView manageButton;
    public ImageView helpIcon;
    public AddWebsiteDialog addDialog;
    /** The add dialog, under the name the add item's click opens it by. */
    public AddWebsiteDialog websitePanel;
    public PrintListener printListener;
    /**
     * Keys are the localized display names and values are fixed event keys, so lookups must use
     * the text exactly as shown. Two names that localize to the same text would leave a single
     * entry.
     */
    public final HashMap< String, String > websiteNames = new HashMap<>();
    /** The same map, under the name the item click reads it by. */
    public final HashMap< String, String > nameMap = websiteNames;

    @Override
    public final void onPreInflate()
    {
        viewModel = getParentViewModel( WebsiteViewModel.class );
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState )
    {
        // put replaces existing keys, so rebuilding the view does not grow the map.
        websiteNames.put( getString( R.string.web_name_pinterest ), "ac_printWeb_pinterest" );
        websiteNames.put( getString( R.string.web_name_google ), "ac_printWeb_google" );
        websiteNames.put( getString( R.string.web_name_wiki ), "ac_printWeb_wiki" );
        websiteNames.put( getString( R.string.web_name_instagram ), "ac_printWeb_instagram" );
        websiteNames.put( getString( R.string.web_name_facebook ), "ac_printWeb_facebook" );
        websiteNames.put( getString( R.string.web_name_twitter ), "ac_printWeb_twitter" );
        websiteNames.put( getString( R.string.web_name_tumblr ), "ac_printWeb_tumblr" );
        websiteNames.put( getString( R.string.web_name_reddit ), "ac_printWeb_reddit" );
        websiteNames.put( getString( R.string.web_name_quora ), "ac_printWeb_quora" );

        helpIcon = binding.toolbar.getTitleView().findViewById( R.id.iv_help );
        // Manage stays hidden until the load finds a website that passes the consumer's predicate.
        manageButton = binding.toolbar.addTextButton( R.string.Key_Manage );
        manageButton.setVisibility( View.GONE );

        websiteAdapter = new WebsiteAdapter();
        binding.rvWebsiteList.setAdapter( websiteAdapter );

        // reuse the dialog if the fragment manager still holds it
        FragmentManager fm = o();
        String tag = AddWebsiteDialog.class.getName();
        AddWebsiteDialog dialog = (AddWebsiteDialog) o_2.y0( fm.findFragmentByTag( tag ), new AddWebsiteDialog() );
        // The dialog keeps the manager and the same class-name tag that findFragmentByTag
        // searched, so a later onViewCreated can find this instance again.
        dialog.fragmentManager = fm;
        dialog.tag = tag;
        addDialog = dialog;
        websitePanel = dialog;

        // Action 0 in WebsiteClickListener is the help branch; action 1 below takes its default
        // clear-text branch.
        helpIcon.setOnClickListener( new WebsiteClickListener( this, 0 ) );
        manageButton.setOnClickListener( new SwitchClickListener( this, 27 ) );
        binding.tvCancel.setOnClickListener( new ViewClickHandler( this, 25 ) );
        binding.etUrl.setOnEditorActionListener( new ActionEditorListener( this, 1 ) );
        binding.ivClear.setOnClickListener( new WebsiteClickListener( this, 1 ) );

        websiteAdapter.listener = new WebsiteAdapterCallback( this );
        // Results from the add dialog reach dispatcher code 21.
        addDialog.listener = new EventDispatcher( this, 21 );
        // Signalled before the load begins; WebsiteUpdateConsumer calls notifyHostPrimary when the
        // result arrives, the same pairing BrowserWebViewClient uses around page loads.
        notifyHostSecondary();

        WebsiteViewModel model = viewModel;
        WebsiteUpdateConsumer consumer = new WebsiteUpdateConsumer( this, 0 );
        DataStore dataStore = model.dataStore;
        // A dataStore action (code 12) and a websiteStore query (code 8) are each given the same
        // scheduler, joined into one chain, tied to ActivityLifecycle.bind(this) and subscribed
        // with onSuccess and onError. Both handlers wrap the consumer built with action 0, which
        // then updates the list.
        BackgroundAction action = new BackgroundAction( dataStore, 12 );
        nj.a_2 completable = new vj.e_2( action );
        ak.b_2 scheduler = gk.a_2.b;
        i_2 delay = completable.e( scheduler );
        WebsiteStore websiteStore = model.websiteStore;
        BackgroundTaskCallable callable = new BackgroundTaskCallable( websiteStore, 8 );
        m_2 query = new yj.h_2<>( callable ).f( scheduler );
        p_2 single = new yj.b_2<>( query, delay ).c( ActivityLifecycle.bind( this ) );
        ViewModelTask onSuccess = new ViewModelTask( model, consumer, 15 );
        ResultCallbackAdapter onError = new ResultCallbackAdapter( 15, consumer );
        single.a( new uj.f_2<>( onSuccess, onError ) );
    }

    /**
     * WebsiteClickListener casts this to PrintListenerImpl to reach the print activity.
     */
    public interface PrintListener {}

    /** The screen that opens a website picked from the list. */
    public interface Callback {}

    public Callback callback;
    /** The same host, under the name the guide's click reads it by. */
    public Callback listener;

    /**
     * Casts Z() to activity.BaseActivity and forwards the call; any other type throws
     * ClassCastException.
     */
    public final void hideLoading() {
        ((activity.BaseActivity) Z()).hideLoading();
    }
}
