/*
 * Prints community content and records the print: when printing starts, it reports the start and
 * then sends the print name, a string from ToastUtil and the keys of the printed materials to the
 * repository.
 */
package community;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import com.landarix.community.model.entity.ContentMaterial;

import java.util.List;
import java.util.stream.Collectors;

import lambdas.CompletionActions;
import lambdas.SharedFunctions;
import app.image.ValueExtractor;
import observers.CompletionObserver;
import app.print.viewmodel.SinglePagePrinter;
import reactive.Completion;
import repo.CommunityRepository;
import toast.ToastUtil;

public final class PrintViewModel extends SinglePagePrinter {

    public List<Bitmap> bitmaps;
    public String name;
    /**
     * Must be set before onPrintStart, which streams over it.
     */
    public List<ContentMaterial> materials;
    public final CommunityRepository requester = new CommunityRepository(7);

    public PrintViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onPrintStart() {
        reportPrintStart();
        // Maps each material through ValueExtractor mode 1 into the key list sent with the record.
        List<String> keyList = (List) materials.stream().map(new ValueExtractor(1)).collect(Collectors.toList());
        String value = ToastUtil.getString();
        Completion task = requester.recordPrint(name, value, keyList);
        SharedFunctions onError = new SharedFunctions(7);
        CompletionActions onComplete = new CompletionActions(7);
        // The record call runs when subscribed; its errors go to SharedFunctions(7) and its
        // completion to CompletionActions(7), and the print itself does not wait for it.
        task.subscribe(new CompletionObserver(onError, onComplete));
    }

    /**
     * These overrides supply the constant print event and print key strings to SinglePagePrinter.
     */
    @Override
    public final String getPrintEventKey() {
        return "ac_Community_printComplete";
    }

    @Override
    public final String getPrintKey() {
        return "ac_Community_print";
    }
}
