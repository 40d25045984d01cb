package document.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentManager;

import app.action2.DocumentViewModel;
import app.placeholder.PlaceholderWrapper;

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
        if (f_4 != null) {
            // valueOf throws if "docTypeName" is missing or not a Document.Type name; without
            // arguments docType stays null.
            docType = Document.Type.valueOf(f_4.getString("docTypeName"));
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
        // Reuses a dialog already registered under this tag, so recreation does not stack a second
        // copy.
        dialog.tag = "SizeLimitConfirm";
        dialog.title = A(R.string.Key_Document_Limit);
        dialog.message = A(R.string.Key_Document_Limittps);
        dialog.confirmTextColor = Z().getColor(R.color.textColorPrimary);
        dialog.confirmText = A(R.string.Key_OK);
        // The later confirmTextColor assignment wins; the primary text color set above is
        // overwritten.
        dialog.confirmTextColor = Z().getColor(R.color.colorAccent);
        dialog.twoButtons = false;
        sizeLimitDialog = dialog;

        adapter.itemListener = (item, position) -> {
            // In selection mode a tap toggles selection instead of opening the document.
            if (viewModel.isSelectionMode) {
                viewModel.itemSelectionAction.e(item);
            } else {
                Document document = viewModel.getDocument(item.type, item.resolverId);
                viewModel.currentDocument.j(document);
            }
        };

        viewModel.documents.e(B(), dataList -> {
            // The shared documents live data carries every type, so each tab only takes lists
            // whose type matches its own.
            if (docType == dataList.first) {
                adapter.submitList(dataList.second);
                selectionHelper.updateState(dataList.second.isEmpty());
            }
        });

        viewModel.selectionMode.e(B(), selectionMode -> {

        });

        viewModel.selectedItems.e(B(), selectedItems -> {

        });
    }
}
