package document.fragment;

import app.document2.DocumentHelper;
import java.util.List;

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
        Bundle args = getArguments();
        if (args != null) {
            // valueOf throws if "docTypeName" is missing or not a Document.Type name; without
            // arguments docType stays null.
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
        // Reuses a dialog already registered under this tag, so recreation does not stack a second
        // copy.
        dialog.tag = "SizeLimitConfirm";
        dialog.title = A(R.string.Key_Document_Limit);
        dialog.negativeText = A(R.string.Key_Document_Limittps);
        dialog.buttonColor = Z().getColor(R.color.textColorPrimary);
        dialog.neutralText = A(R.string.Key_OK);
        // The later buttonColor assignment wins; the primary text color set above is overwritten.
        dialog.buttonColor = Z().getColor(R.color.colorAccent);
        dialog.showTwoButtons = false;
        sizeLimitDialog = dialog;

        adapter.listener = (position, item) -> {
            Document document = (Document) adapter.getItem(position);
            // In selection mode a tap toggles selection instead of opening the document.
            if (viewModel.isSelectionMode()) {
                viewModel.toggleSelected(document);
            } else if (DocumentHelper.isOversized(document)) {
                sizeLimitDialog.show();
            } else {
                DocumentHelper.openDocument(Z(), document);
            }
        };

        viewModel.documents.e(B(), dataList -> {
            // The shared documents live data carries every type, so each tab takes only the
            // documents of its own type (all of them on the first tab).
            List<Document> shown = viewModel.filterDocuments(docType);
            adapter.replaceData(null, shown);
            if (shown.isEmpty()) {
                selectionHelper.showEmpty();
            } else {
                selectionHelper.showContent();
            }
        });

        viewModel.selectionMode.e(B(), selectionMode -> {
            adapter.selectMode = Boolean.TRUE.equals(selectionMode);
            adapter.notifyDataSetChanged();
        });

        viewModel.selectedItems.e(B(), selectedItems -> adapter.notifyDataSetChanged());
    }
}
