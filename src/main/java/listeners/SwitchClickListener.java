/*
 * Shared click listener that dispatches on kind to one of thirty branches, each tied to the target
 * type its branch casts to. Kinds 0 to 28 have their own cases, and any other value, including
 * negatives, reaches the ImagePrintActivity default. Except for kinds 0, 1 and 25, each branch
 * first calls ViewUtil.disableClickBriefly on the clicked view. It then does one job: finishing a
 * screen, toggling state, starting an activity, running a stored callback or copying text. A
 * target of the wrong class for its kind throws ClassCastException when clicked.
 */
package listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.material.MaterialGroupSelectAdapter;
import app.viewer.material.MaterialViewerActivity;
import app.callback3.ListCollector;
import community.MaterialSelectionViewModel;
import ui.dialog2.ThemeDialog;
import document.fragment.DocPrintSettingFragment;
import app.enlightenment.material.MaterialGroupListViewModel;
import app.enlightenment.material.MaterialListViewModel;
import function.Consumer2;
import app.guide.MemoGuideDialog;
import app.home2.HomeFragment;
import app.home2.TattooHomeFragment;
import logging.EventLogger;
import doc.placeholder.ResolveFailedPage;
import postcard.PostcardFragment;
import app.document.dialog.RangeDialog;
import app.document.dialog.RangeFillTask;
import app.scan.BleScanner;
import toast.ToastUtil;
import com.landarix.basicres.view.activity.ImageViewingActivity;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.selvolia.view.activity.PostcardPresetActivity;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.community.databinding.ContentDetailActivityBinding;
import com.landarix.community.view.activity.CommunityPrintActivity;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.community.view.activity.MaterialSelectActivity;
import com.landarix.community.view.activity.VideoDetailActivity;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.education.databinding.EnlightenmentActivityBinding;
import com.landarix.education.databinding.FiltrateResultActivityBinding;
import com.landarix.education.databinding.GroupDetailActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.view.activity.SelvoLiaPrintActivity;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialViewingActivity;
import com.landarix.education.enlightenment.view.activity.NormalPrintActivity;
import com.landarix.eprinter.R;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.eprinter.view.activity.PCDriverInstructionsActivity;
import com.landarix.eprinter.view.activity.SysAlbumShareActivity;
import com.landarix.image.common.view.activity.ImagePrintActivity;
import com.landarix.image.databinding.ImagePrintActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.yxslib.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which target type and click action this listener serves
    public final int kind;
    /**
     * Holds the screen, dialog, fragment or holder that the chosen branch acts on, stored as
     * Object so one listener class can serve every kind.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; the same instance always runs the same branch.
     */
    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClearTextHolder clearTextHolder = (ClearTextHolder) obj;
                EditText editText = clearTextHolder.editText;
                // Without an EditText the click does nothing. Otherwise the text is emptied in
                // place, a null Editable is skipped, and updateState runs afterwards so the holder
                // reflects the empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHolder.updateState();
                    return;
                }
                return;
            case 1:
                PasswordHolder passwordHolder = (PasswordHolder) obj;
                TextView textView = passwordHolder.passwordInput;
                if (textView != null) {
                    // The caret is read before the transformation method changes and put back
                    // afterwards, so the cursor stays where it was. getSelectionEnd returns -1
                    // when there is no selection, and that case is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordHolder.passwordInput;
                    // The text counts as hidden only when a PasswordTransformationMethod is
                    // installed. Hidden text is shown by installing null, and visible text is
                    // hidden with the shared PasswordTransformationMethod instance.
                    boolean z = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (z) {
                        passwordHolder.passwordInput.setTransformationMethod(null);
                    } else {
                        passwordHolder.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordHolder.passwordInput.setSelection(selectionEnd);
                    }
                    // Runs after the toggle so the holder reads the new hidden or visible state.
                    passwordHolder.updateState();
                    return;
                }
                return;
            case 2:
                int i2 = ImageViewingActivity.NO_FLAGS;
                ImageViewingActivity imageViewingActivity = (ImageViewingActivity) obj;
                imageViewingActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Closes the viewer with finishAfterTransition rather than finish, so a
                // shared-element return transition can play.
                imageViewingActivity.finishAfterTransition();
                return;
            case 3:
                int i3 = MaterialViewerActivity.DEFAULT_POSITION;
                MaterialViewerActivity materialViewerActivity = (MaterialViewerActivity) obj;
                materialViewerActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                materialViewerActivity.close();
                return;
            case 4:
                int i4 = ThemeDialog.DEFAULT_GRAVITY;
                ThemeDialog themeDialog = (ThemeDialog) obj;
                themeDialog.getClass();
                ViewUtil.disableClickBriefly(view);
                // The result listener, when set, receives TRUE before dismissSafely runs; a null
                // listener only dismisses.
                h0.a_2<Boolean> consumer2 = themeDialog.resultListener;
                if (consumer2 != null) {
                    consumer2.accept(Boolean.TRUE);
                }
                themeDialog.dismissSafely();
                return;
            case 5:
                int i5 = ThemeToolbar.DEFAULT_HEIGHT;
                ViewUtil.disableClickBriefly(view);
                ((Activity) ((Context) obj)).finish();
                return;
            case 6:
                int i6 = PMemoActivity.DEFAULT_CODE;
                PMemoActivity pMemoActivity = (PMemoActivity) obj;
                pMemoActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // A null view-model value means nothing is loaded yet, so the click only requests
                // permission and the panel is left untouched.
                if (pMemoActivity.viewModel.getValue() == null) {
                    pMemoActivity.permissionHelper.requestPermission();
                    return;
                }
                // The selected state of givImage tracks the panel. If it is unselected, the view
                // is selected, the panel expands and the container's bottom padding drops to 0. If
                // it is selected, the view is deselected and the panel collapses through
                // collapseWith.
                if (!((PMemoActivityBinding) pMemoActivity.binding).givImage.isSelected()) {
                    ((PMemoActivityBinding) pMemoActivity.binding).givImage.setSelected(true);
                    pMemoActivity.imagePanelFragment.expand();
                    ViewUtil.setPaddingBottom(0, ((PMemoActivityBinding) pMemoActivity.binding).flContainer);
                    return;
                } else {
                    ((PMemoActivityBinding) pMemoActivity.binding).givImage.setSelected(false);
                    pMemoActivity.imagePanelFragment.collapseWith(new androidx.emoji2.text.m_2(pMemoActivity, 6), true);
                    return;
                }
            case 7:
                int i7 = PostcardCustomActivity.DEFAULT_ZERO;
                PostcardCustomActivity postcardCustomActivity = (PostcardCustomActivity) obj;
                postcardCustomActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Printing comes first. If givImage is still selected afterwards, callOnClick runs
                // that view's own click handler, which brings whatever toggling that handler
                // performs.
                postcardCustomActivity.printer.print(postcardCustomActivity);
                if (((PostcardCustomActivityBinding) postcardCustomActivity.binding).givImage.isSelected()) {
                    ((PostcardCustomActivityBinding) postcardCustomActivity.binding).givImage.callOnClick();
                    return;
                }
                return;
            case 8:
                int i8 = PostcardPresetActivity.DEFAULT_ZERO;
                PostcardPresetActivity postcardPresetActivity = (PostcardPresetActivity) obj;
                postcardPresetActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                postcardPresetActivity.printer.print(postcardPresetActivity);
                return;
            case 9:
                int i9 = TodoListEditActivity.DEFAULT_ZERO;
                TodoListEditActivity todoListEditActivity = (TodoListEditActivity) obj;
                todoListEditActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Opens the image options that the activity holds; no extra state is changed here.
                todoListEditActivity.imageOptions.showOptions();
                return;
            case 10:
                int i10 = MemoGuideDialog.DEFAULT_MODE;
                MemoGuideDialog memoGuideDialog = (MemoGuideDialog) obj;
                memoGuideDialog.getClass();
                ViewUtil.disableClickBriefly(view);
                // The event is logged only when a listener is attached, with the third argument
                // FALSE. The dialog is dismissed in both cases.
                if (memoGuideDialog.listener != null) {
                    int i11 = PMemoActivity.DEFAULT_CODE;
                    EventLogger.log("SelvoLia", "show_p_memo_guide_dialog", Boolean.FALSE);
                }
                memoGuideDialog.dismissSafely();
                return;
            case 11:
                int i12 = ContentDetailActivity.DEFAULT_CODE;
                ContentDetailActivity contentDetailActivity = (ContentDetailActivity) obj;
                contentDetailActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                ((ContentDetailActivityBinding) contentDetailActivity.binding).lavLike.callOnClick();
                return;
            case 12:
                int i13 = MaterialSelectActivity.DEFAULT_REQUEST_CODE;
                MaterialSelectActivity materialSelectActivity = (MaterialSelectActivity) obj;
                materialSelectActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                MaterialSelectionViewModel materialSelectionViewModel = materialSelectActivity.viewModel;
                // The print screen's intent carries the view model's title and its list of
                // selected materials, read at click time.
                materialSelectActivity.startActivity(CommunityPrintActivity.createIntent(materialSelectActivity, materialSelectionViewModel.title, materialSelectionViewModel.selectedMaterials));
                return;
            case 13:
                int i14 = VideoDetailActivity.DEFAULT_CODE2;
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) obj;
                videoDetailActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                videoDetailActivity.enterFullScreen();
                return;
            case 14:
                int i15 = DocGroupActivity.DEFAULT_FLAGS;
                DocGroupActivity docGroupActivity = (DocGroupActivity) obj;
                docGroupActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Asks the view model to load the group data again; nothing in the activity is
                // cleared first.
                docGroupActivity.viewModel.reload();
                return;
            case 15:
                ResolveFailedPage resolveFailedPage = (ResolveFailedPage) obj;
                resolveFailedPage.getClass();
                ViewUtil.disableClickBriefly(view);
                // A null retryAction makes the click a no-op apart from the brief disabling.
                Runnable runnable = resolveFailedPage.retryAction;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 16:
                int i16 = DocPrintSettingFragment.DEFAULT_VALUE;
                DocPrintSettingFragment docPrintSettingFragment = (DocPrintSettingFragment) obj;
                docPrintSettingFragment.getClass();
                ViewUtil.disableClickBriefly(view);
                RangeDialog rangeDialog = docPrintSettingFragment.rangeDialog;
                // The dialog is filled with the total page count and the current selection's
                // bounds, read before show is called.
                int count = docPrintSettingFragment.viewModel.getPageCount();
                TreeSet<Integer> treeSet = docPrintSettingFragment.selectedPages;
                // first and last on the sorted TreeSet give the lowest and highest selected page,
                // e.g. {2, 5, 9} yields 2 and 9. An empty set makes first throw
                // NoSuchElementException.
                int firstPage = treeSet.first().intValue();
                int lastPage = treeSet.last().intValue();
                rangeDialog.show();
                // The fill task is posted to a Handler on the current thread's looper rather than
                // run inline, so it runs on a later loop pass after show has returned.
                new Handler().post(new RangeFillTask(rangeDialog, count, firstPage, lastPage));
                return;
            case 17:
                int i17 = CollectionActivity.DEFAULT_CODE;
                CollectionActivity collectionActivity = (CollectionActivity) obj;
                collectionActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                MaterialGroupListViewModel materialGroupListViewModel = collectionActivity.viewModel;
                HashSet hashSet = materialGroupListViewModel.selectedIds;
                // Acts as select-all or clear-all: fewer selected entries than groups adds every
                // group, and any other count clears the set. E.g. 3 of 5 selected becomes 5, and 5
                // of 5 becomes 0.
                if (hashSet.size() < materialGroupListViewModel.groups.size()) {
                    hashSet.addAll(materialGroupListViewModel.groups);
                } else {
                    hashSet.clear();
                }
                MaterialGroupSelectAdapter materialGroupSelectAdapter = collectionActivity.adapter;
                // Every item is notified with payload 1, so the adapter can update items partially
                // instead of rebinding them fully. The delete button is then refreshed for the new
                // selection.
                materialGroupSelectAdapter.notifyItemRangeChanged(0, materialGroupSelectAdapter.getItemCount(), 1);
                collectionActivity.updateDeleteButton();
                return;
            case 18:
                boolean z2 = EnlightenmentActivity.isSelvoLia;
                EnlightenmentActivity enlightenmentActivity = (EnlightenmentActivity) obj;
                enlightenmentActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Binds the page view model again, then posts an m_2 built from the activity and
                // 12 to the root view, so it runs on a later pass of the main loop.
                enlightenmentActivity.viewModelProvider.bind(enlightenmentActivity.pageViewModel);
                ((EnlightenmentActivityBinding) enlightenmentActivity.binding).root.post(new androidx.emoji2.text.m_2(enlightenmentActivity, 12));
                return;
            case 19:
                int i18 = FiltrateResultActivity.DEFAULT_CODE;
                FiltrateResultActivity filtrateResultActivity = (FiltrateResultActivity) obj;
                filtrateResultActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Same sequence as kind 18, using this activity's own view model, binding and the
                // value 13.
                filtrateResultActivity.viewModelProvider.bind(filtrateResultActivity.pageViewModel);
                ((FiltrateResultActivityBinding) filtrateResultActivity.binding).root.post(new androidx.emoji2.text.m_2(filtrateResultActivity, 13));
                return;
            case 20:
                int i19 = GroupDetailActivity.DEFAULT_INDEX;
                GroupDetailActivity groupDetailActivity = (GroupDetailActivity) obj;
                groupDetailActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                ((GroupDetailActivityBinding) groupDetailActivity.binding).collectAnimation.callOnClick();
                return;
            case 21:
                int i20 = com.landarix.education.enlightenment.view.activity.MaterialSelectActivity.DEFAULT_INDEX;
                com.landarix.education.enlightenment.view.activity.MaterialSelectActivity materialSelectActivity2 = (com.landarix.education.enlightenment.view.activity.MaterialSelectActivity) obj;
                materialSelectActivity2.getClass();
                ViewUtil.disableClickBriefly(view);
                app.enlightenment.material.MaterialSelectionViewModel materialPickViewModel = materialSelectActivity2.viewModel;
                // The keyword and the full selected list are read at click time and passed
                // unchanged to the chosen print activity.
                String str = materialPickViewModel.keyword;
                ArrayList<Material> arrayList = materialPickViewModel.selectedMaterials;
                // The static flag on EnlightenmentActivity decides which of the two print
                // activities receives the data.
                if (EnlightenmentActivity.isSelvoLia) {
                    materialSelectActivity2.startActivity(SelvoLiaPrintActivity.createIntent(materialSelectActivity2, str, arrayList));
                    return;
                } else {
                    materialSelectActivity2.startActivity(NormalPrintActivity.createIntent(materialSelectActivity2, str, arrayList));
                    return;
                }
            case 22:
                int i21 = MaterialViewingActivity.DEFAULT_INDEX;
                MaterialViewingActivity materialViewingActivity = (MaterialViewingActivity) obj;
                materialViewingActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                MaterialListViewModel materialListViewModel = materialViewingActivity.viewModel;
                int i22 = materialListViewModel.page;
                // The current page's material can be printed only once pagerAdapter marks that
                // index as loaded; it is then sent alone as a one-element list. If it is not
                // loaded, a retry toast is shown and nothing starts.
                if (materialViewingActivity.pagerAdapter.loaded[i22]) {
                    String str2 = materialListViewModel.keyword;
                    List singletonList = Collections.singletonList((Material) materialListViewModel.materials.get(i22));
                    if (EnlightenmentActivity.isSelvoLia) {
                        materialViewingActivity.startActivity(SelvoLiaPrintActivity.createIntent(materialViewingActivity, str2, singletonList));
                        return;
                    } else {
                        materialViewingActivity.startActivity(NormalPrintActivity.createIntent(materialViewingActivity, str2, singletonList));
                        return;
                    }
                }
                ToastUtil.show(R.string.Key_NetworkRetry);
                return;
            case 23:
                int i23 = MainActivity.DEFAULT_TAB;
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // Launches the printer selection contract with null input; the result is handled
                // by the launcher's registered callback.
                mainActivity.printerSelectLauncher.launch(null);
                return;
            case 24:
                int i24 = PCDriverInstructionsActivity.DEFAULT_STATE;
                PCDriverInstructionsActivity pCDriverInstructionsActivity = (PCDriverInstructionsActivity) obj;
                pCDriverInstructionsActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                String str3 = pCDriverInstructionsActivity.viewModel.instructions.windowsDownloadUrl;
                ((ClipboardManager) pCDriverInstructionsActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("downloadUrl", str3));
                ToastUtil.show(R.string.Key_CopySuccessful);
                return;
            case 25:
                int i25 = SysAlbumShareActivity.DEFAULT_MODE;
                ((SysAlbumShareActivity) obj).finish();
                return;
            case 26:
                int i26 = HomeFragment.DEFAULT_INDEX;
                HomeFragment homeFragment = (HomeFragment) obj;
                homeFragment.getClass();
                ViewUtil.disableClickBriefly(view);
                // Opens the module value that imagesModule.d() returns at click time.
                homeFragment.openModule(homeFragment.moduleViewModel.imagesModule.d());
                return;
            case 27:
                int i27 = TattooHomeFragment.DEFAULT_INDEX;
                TattooHomeFragment tattooHomeFragment = (TattooHomeFragment) obj;
                tattooHomeFragment.getClass();
                ViewUtil.disableClickBriefly(view);
                // Builds a chain in which AlbumActivity opens first and carries the editor intent
                // as nexIntent. The extras set nexArgsKey to args_pathList, enable capture and
                // allow at most 4 selections.
                Intent createIntent = TattooEditActivity.createIntent(tattooHomeFragment.b0(), null);
                Context context = tattooHomeFragment.Z();
                Intent putExtra = new Intent(context, (Class<?>) AlbumActivity.class).putExtra("nexIntent", createIntent);
                putExtra.putExtra("nexArgsKey", "args_pathList");
                putExtra.putExtra("captureEnable", true);
                putExtra.putExtra("maxSelectCount", 4);
                // Started from the Context returned by Z() rather than from the fragment itself.
                context.startActivity(putExtra);
                return;
            case 28:
                int i28 = PostcardFragment.DEFAULT_FLAG;
                PostcardFragment postcardFragment = (PostcardFragment) obj;
                postcardFragment.getClass();
                ViewUtil.disableClickBriefly(view);
                // Dismisses first; if no callback is set, nothing else happens.
                postcardFragment.dismissSafely();
                if (postcardFragment.callback != null) {
                    // The connected device model chooses which key is collected.
                    if (BleScanner.connectedDevice != null && "B-006F".equals(BleScanner.connectedDevice.model)) {
                        ((ListCollector) postcardFragment.callback).collect("sample_partner_shop");
                        return;
                    } else {
                        ((ListCollector) postcardFragment.callback).collect("sample_service_desk");
                        return;
                    }
                }
                return;
            default:
                int i29 = ImagePrintActivity.DEFAULT_FLAG;
                ImagePrintActivity imagePrintActivity = (ImagePrintActivity) obj;
                imagePrintActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                boolean z3 = MultiImageEditActivity.selvoLia;
                // Same album-then-editor chain as kind 27, but it targets MultiImageEditActivity
                // with key pathList and up to 6 selections, and the editor intent carries no
                // extras.
                Intent intent = new Intent(imagePrintActivity, (Class<?>) MultiImageEditActivity.class);
                Intent putExtra2 = new Intent(imagePrintActivity, (Class<?>) AlbumActivity.class).putExtra("nexIntent", intent);
                putExtra2.putExtra("nexArgsKey", "pathList");
                putExtra2.putExtra("captureEnable", true);
                putExtra2.putExtra("maxSelectCount", 6);
                imagePrintActivity.startActivity(putExtra2);
                // Runs only while spliceImage is visible (0 is View.VISIBLE). The view is set to
                // View.GONE (8) and the event is logged, so while it stays gone, later clicks skip
                // both steps.
                if (((ImagePrintActivityBinding) imagePrintActivity.binding).spliceImage.getVisibility() == 0) {
                    ((ImagePrintActivityBinding) imagePrintActivity.binding).spliceImage.setVisibility(8);
                    EventLogger.log("Image", "spliceImageNew", Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
