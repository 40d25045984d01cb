/*
 * Shows the current table element's row and column counts, its border and line frame styles and
 * its colors, and hands each control's events to a listener object built around this fragment.
 * onPreInflate gets the TableEditViewModel and gives it the note editor's view model as
 * controller. refreshContent reads the current element, cast to TableElement, into the controls.
 * showStylePanel builds a frame-style list the first time it runs, then slides it in from the
 * right for whichever frame view is selected. hideStylePanel slides it back out.
 */
package app.note.editor;

import app.action.ClickDispatcher2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.landarix.eprinter.R;
import com.landarix.note.databinding.FrameStyleListViewStubBinding;
import com.landarix.note.databinding.NoteTablePanelFragmentBinding;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.yxslib.util.ScreenUtil;

import app.dispatch2.CheckedChangeListener;
import app.dispatch2.MultiListener;
import app.element.edit.TableEditViewModel;
import app.notes.FrameStyleAdapter;

public class TablePanelFragment extends PanelBaseFragment<NoteTablePanelFragmentBinding> {
    public static final int DEFAULT_MODE = 0;

    public TableEditViewModel viewModel3;
    public BackPressHandler stylePanelToggle;
    public FrameStyleListViewStubBinding frameStyleStub;
    public FrameStyleAdapter frameStyleAdapter;

    @Override
    public final void onPreInflate() {
        super.onPreInflate();
        viewModel3 = getFragmentViewModel(TableEditViewModel.class);
        viewModel3.controller = noteEditViewModel;
    }

    @Override
    public final void refreshContent() {
        // The cast assumes the current element is a TableElement whenever this panel refreshes;
        // with no current element the controls keep their old values.
        TableElement table = (TableElement)noteEditViewModel.currentElement;
        if (table == null) {
            return;
        }

        setRowCountUi(table.rowCount);
        setColCountUi(table.colCount);

        binding.fsvBorder.setFrameStyle(table.borderStyle);
        int borderColor = table.borderColor;
        // The color is matched by exact int value, so any color other than pure white or pure
        // black, even a near match, checks the gray button.
        if (borderColor == Color.WHITE) {
            binding.rgBorderColor.check(R.id.rb_border_white);
        } else if (borderColor == Color.BLACK) {
            binding.rgBorderColor.check(R.id.rb_border_blank);
        } else {
            binding.rgBorderColor.check(R.id.rb_border_gray);
        }

        binding.fsvLine.setFrameStyle(table.lineStyle);
        int lineColor = table.lineColor;
        if (lineColor == Color.WHITE) {
            binding.rgLineColor.check(R.id.rb_line_white);
        } else if (lineColor == Color.BLACK) {
            binding.rgLineColor.check(R.id.rb_line_blank);
        } else {
            binding.rgLineColor.check(R.id.rb_line_gray);
        }
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);
        // refreshContent runs before any listener is attached, so the check calls it makes on the
        // radio groups reach no color listener.
        refreshContent();
        // Each listener gets this fragment and an index. One class with different indices serves
        // different controls, for example TableToggleClickListener with 0 on column subtract and 1
        // on the border view.
        binding.ivClose.setOnClickListener(new TableActionClickListener(this, 0));
        binding.ivRowSubtract.setOnClickListener(new TableOptionClickListener(this, 0));
        binding.ivRowAdd.setOnClickListener(new ClickDispatcher2(this, 10));
        binding.ivColSubtract.setOnClickListener(new TableToggleClickListener(this, 0));
        binding.ivColAdd.setOnClickListener(new TableActionClickListener(this, 1));
        binding.fsvBorder.setOnClickListener(new TableToggleClickListener(this, 1));
        binding.rgBorderColor.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        binding.fsvLine.setOnClickListener(new TableOptionClickListener(this, 1));
        binding.rgLineColor.setOnCheckedChangeListener(new ColorCheckedChangeListener(this));
    }

    /**
     * The row count is kept between 1 and 8 only by these enabled states: at 1 subtract is
     * disabled, at 8 add is disabled, and a count of 5 leaves both enabled.
     */
    public final void setRowCountUi(int rowCount) {
        binding.tvRowValue.setText(String.valueOf(rowCount));
        binding.ivRowSubtract.setEnabled(rowCount > 1);
        binding.ivRowAdd.setEnabled(rowCount < 8);
    }

    public final void setColCountUi(int colCount) {
        binding.tvColValue.setText(String.valueOf(colCount));
        binding.ivColSubtract.setEnabled(colCount > 1);
        binding.ivColAdd.setEnabled(colCount < 8);
    }

    public final void showStylePanel() {
        // A ViewStub can be inflated only once, so a non-null frameStyleStub marks that the list,
        // its adapter and the back handler already exist. Later calls skip to the selection step
        // and reuse them.
        if (frameStyleStub == null) {
            FrameStyleListViewStubBinding stub =
                    FrameStyleListViewStubBinding.bind(binding.vsFrameStyleList.inflate());
            this.frameStyleStub = stub;
            frameStyleAdapter = new FrameStyleAdapter(viewModel3.frameStyles);
            stub.frameStyleList.setAdapter(frameStyleAdapter);
            stub.backButton.setOnClickListener(new TableToggleClickListener(this, 2));
            frameStyleAdapter.selectionListener = new MultiListener(this, 12);
            ComponentActivity activity = Z();
            stylePanelToggle = new BackPressHandler(this);
            activity.h.b(stylePanelToggle);
        }

        TableElement.FrameStyle style;
        // Whichever frame view is selected decides both the style to highlight and the title. If
        // the border view is not selected, the line view is used.
        if (binding.fsvBorder.isSelected()) {
            style = binding.fsvBorder.getFrameStyle();
            frameStyleStub.title.setText(R.string.Key_OuterFrame);
        } else {
            style = binding.fsvLine.getFrameStyle();
            frameStyleStub.title.setText(R.string.Key_InnerFrame);
        }

        // If the style is not in frameStyles, indexOf gives -1 and that value goes to select.
        int selection = viewModel3.frameStyles.indexOf(style);

        frameStyleAdapter.select(selection);

        View root = frameStyleStub.root;
        root.setVisibility(View.VISIBLE);
        // The panel starts one screen width to the right and moves to 0 over 250 ms. The toggle is
        // then passed true, and hideStylePanel passes it false.
        root.setTranslationX(ScreenUtil.getScreenWidth());
        root.animate().translationX(0).setDuration(250).start();
        stylePanelToggle.b(true);
    }

    public final void hideStylePanel() {
        // Before the first show nothing is inflated, so hiding is a no-op. The end action runs
        // only after the 250 ms slide-out finishes.
        if (frameStyleStub == null) {
            return;
        }
        frameStyleStub.root.animate()
                .translationX(ScreenUtil.getScreenWidth())
                .setDuration(250)
                .withEndAction(new ActionRunnable(this, 2))
                .start();
        stylePanelToggle.b(false);
    }
}
