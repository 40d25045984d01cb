/*
 * Tab fragment that lists the documents of one type, named by the docTypeName argument, in a
 * RecyclerView. onPreInflate reads that type and the parent's DocumentViewModel, and the view
 * model's selected documents seed the adapter. onViewCreated prepares a size-limit dialog tagged
 * SizeLimitConfirm. It then hands item taps, the documents list, selection mode and selected items
 * to dispatcher objects, each picked by a small integer code.
 */
package document.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentManager;

import app.action2.DocumentViewModel;
import app.callback2.DispatchingListener;
import app.callback3.CallbackDispatcher;
import app.callback3.MultiListenerDispatcher;
import app.placeholder.PlaceholderWrapper;
import app.ui.listener.ActionDispatcher;

import com.landarix.document.databinding.DocListFragmentBinding;
import com.landarix.document.model.entity.Document;
import com.landarix.eprinter.R;

import document.ui.DocListAdapter;

import ui.dialog2.ThemeDialog;
import ui.panel.BaseBindingFragment;

public class DocListFragment extends BaseBindingFragment<DocListFragmentBinding> {
    public DocumentViewModel viewModel;

    public DocListAdapter adapter;
    public PlaceholderWrapper selectionHelper;
    public Document.Type docType;

    public ThemeDialog sizeLimitDialog;

    @Override
    public void onPreInflate() {
        Bundle args = getArguments();
        if (args != null) {
            // Enum valueOf throws if the string names no Document.Type or is null; when there are
            // no arguments, docType stays null.
            docType = Document.Type.valueOf(args.getString("docTypeName"));
        }

        viewModel = getParentViewModel(DocumentViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new DocListAdapter(viewModel.getSelectedDocuments());
        binding.recyclerView.setAdapter(adapter);
        selectionHelper = new PlaceholderWrapper(binding.recyclerView);

        FragmentManager fragmentManager = w();
        ThemeDialog dialog = (ThemeDialog) l_2.g(fragmentManager.C("SizeLimitConfirm"));
        dialog.fragmentManager = fragmentManager;
        dialog.tag = "SizeLimitConfirm";
        dialog.title = A(R.string.Key_Document_Limit);
        dialog.negativeText = A(R.string.Key_Document_Limittps);
        dialog.buttonColor = Z().getColor(R.color.textColorPrimary);
        dialog.neutralText = A(R.string.Key_OK);
        // The later buttonColor assignment wins; the primary text color set above is overwritten.
        dialog.buttonColor = Z().getColor(R.color.colorAccent);
        // With showTwoButtons false, the dialog is set up as a single-button notice carrying the
        // OK text.
        dialog.showTwoButtons = false;
        sizeLimitDialog = dialog;

        // A tap selects in manage mode, else opens the document (or tells that it is too big).
        adapter.listener = new ActionDispatcher(this, 9);

        // The shared documents live data carries every type; each tab shows its own type's.
        viewModel.documents.e(B(), new DispatchingListener(this, 11));

        viewModel.selectionMode.e(B(), selectionMode -> {
            new CallbackDispatcher(this, 12).i(selectionMode);
        });

        viewModel.selectedItems.e(B(), selectedItems -> {
            new MultiListenerDispatcher(this, 13).onChanged(selectedItems);
        });
    }
}
