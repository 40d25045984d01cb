package papersize;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.databinding.DialogPopupListBinding;
import com.landarix.eprinter.R;

/**
 * Drop-down list of paper sizes under a print toolbar; the row at selectedIndex shows the tick and
 * sizes are given in millimetres when metric is set, in inches otherwise.
 */
public class PaperSizePopup extends PopupWindow {

    public final RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public int width;
    public int selectedIndex;
    public boolean metric = true;

    public PaperSizePopup(Context context) {
        super(context);
        DialogPopupListBinding binding = DialogPopupListBinding.inflate(LayoutInflater.from(context));
        recyclerView = binding.rootView.findViewById(R.id.rv_selector);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
