/*
 * One OnClickListener class serves many screens. kind picks a branch in onClick, and owner is cast
 * to the activity, fragment, dialog or view that branch expects, so each kind must be paired with
 * the right owner type or the cast throws ClassCastException. Most branches call ViewUtil.onClick
 * on the view and then run one action on the owner, such as hiding a panel, showing a dialog,
 * finishing, or starting another screen. Kinds 23, 24 and 27 skip ViewUtil.onClick, and any kind
 * outside 0 to 28 falls to the default branch.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import com.landarix.selvolia.databinding.PMemoActivityBinding;
import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;
import com.landarix.selvolia.databinding.PostcardPresetActivityBinding;
import com.landarix.selvolia.model.entity.ImageText;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.selvolia.view.activity.PostcardPresetActivity;
import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.community.view.activity.VideoDetailActivity;
import com.landarix.document.databinding.DocViewingActivityBinding;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.language.view.activity.LetterStudyActivity;
import com.landarix.eprinter.databinding.WideDriverInstructionsActivityBinding;
import com.landarix.eprinter.view.activity.MainActivity;
import com.landarix.eprinter.view.activity.PCDriverInstructionsActivity;
import com.landarix.image.cut.view.activity.LargeImageCutActivity;
import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.LargeImgLineDraftActivityBinding;
import com.landarix.image.databinding.TattooChangeSizeDialogBinding;
import com.landarix.image.databinding.TattooPreviewImgCropActivityBinding;
import com.landarix.image.single.view.activity.TalriNoActivity;
import com.landarix.image.tattoo.view.activity.LargeImgLineDraftActivity;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.image.tattoo.view.activity.TattooPreviewImgCropActivity;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import cardmodel.PostcardPresetViewModel;
import compat.ResourceHolder;
import contact.ContactHandler;
import app.document.dialog.OpenDocumentDialog;
import app.document.dialog.RangeDialog;
import app.editor.TextEditFragment;
import app.filtrate.FiltrateCriteriaFragment;
import app.home2.HomeFragment;
import app.home2.MineFragment;
import app.home2.TattooHomeFragment;
import app.print2.ElaPrintViewModel;
import app.image.ImageLoader;
import app.loadfail.RetryPageView;
import app.enlightenment.material.MaterialFilterViewModel;
import postcard.PostcardFragment;
import document.viewer.OnlineResolveBaseActivity;
import app.ui.click.TattooChangeSizeDialog;
import app.callback2.TransitionOptions;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 28 have their own case, and every other value, negative
     * ones included, uses the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match the cast in that kind's case.
     */
    public final Object owner;

    public ViewClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 0: the greeting card editor hides its edit panel.
            case 0: {
                GreetingCardEditActivity activity = (GreetingCardEditActivity) owner;
                ViewUtil.onClick(view);
                activity.editPanel.hide();
                break;
            }
            // Kind 1: the memo's text editor opens with the current text, the view model's text
            // size and its typeface id. After that, the toggle button is clicked through
            // callOnClick, but only while it is selected.
            case 1: {
                PMemoActivity activity = (PMemoActivity) owner;
                ViewUtil.onClick(view);
                TextEditFragment fragment = activity.textEditFragment;
                CharSequence text = ((PMemoActivityBinding) activity.binding).tvText.getText();
                ImageText imageText = activity.viewModel.imageText;
                fragment.showText(text, imageText.textSize, imageText.typefaceId);
                if (((PMemoActivityBinding) activity.binding).btnToggle.isSelected()) {
                    ((PMemoActivityBinding) activity.binding).btnToggle.callOnClick();
                }
                break;
            }
            // Kind 2: while the view model has no image, the click opens the image picker. Once an
            // image exists, the click toggles the text panel, and btnText's selected state records
            // whether the panel is shown.
            case 2: {
                PostcardCustomActivity activity = (PostcardCustomActivity) owner;
                ViewUtil.onClick(view);
                if (activity.viewModel.getImage() == null) {
                    activity.imagePicker.pick();
                } else if (!((PostcardCustomActivityBinding) activity.binding).btnText.isSelected()) {
                    ((PostcardCustomActivityBinding) activity.binding).btnText.setSelected(true);
                    activity.textPanel.show();
                } else {
                    ((PostcardCustomActivityBinding) activity.binding).btnText.setSelected(false);
                    activity.textPanel.hide();
                }
                break;
            }
            // Kind 3 works like kind 1 for the preset postcard, except that text size and typeface
            // id come straight from PostcardPresetViewModel and there is no toggle step.
            case 3: {
                PostcardPresetActivity activity = (PostcardPresetActivity) owner;
                ViewUtil.onClick(view);
                TextEditFragment fragment = activity.textEditFragment;
                CharSequence text = ((PostcardPresetActivityBinding) activity.binding).tvText.getText();
                PostcardPresetViewModel viewModel = activity.viewModel;
                fragment.showText(text, viewModel.textSize, viewModel.typefaceId);
                break;
            }
            case 4: {
                // Kind 4: the text panel is hidden before the image dialog is shown, so the two
                // are not open at once.
                TodoListEditActivity activity = (TodoListEditActivity) owner;
                ViewUtil.onClick(view);
                activity.textPanel.hide();
                activity.imageDialog.showDialog(activity);
                break;
            }
            // Kind 5: the text editor fragment leaves editing.
            case 5: {
                TextEditFragment fragment = (TextEditFragment) owner;
                ViewUtil.onClick(view);
                fragment.exitEditing();
                break;
            }
            // Kind 6: the video detail screen leaves full screen.
            case 6: {
                VideoDetailActivity activity = (VideoDetailActivity) owner;
                ViewUtil.onClick(view);
                activity.exitFullScreen();
                break;
            }
            // Kind 7 only shows the delete confirmation dialog; nothing is deleted in this branch.
            case 7: {
                DocGroupActivity activity = (DocGroupActivity) owner;
                ViewUtil.onClick(view);
                activity.deleteConfirmDialog.show();
                break;
            }
            // Kind 8 steps the document pager back one page. On the first page this passes -1,
            // which the pager clamps to the first page.
            case 8: {
                DocViewingActivity activity = (DocViewingActivity) owner;
                ViewUtil.onClick(view);
                int currentItem = ((DocViewingActivityBinding) activity.binding).viewPager.getCurrentItem();
                ((DocViewingActivityBinding) activity.binding).viewPager.setCurrentItem(currentItem - 1);
                break;
            }
            case 9: {
                OnlineResolveBaseActivity activity = (OnlineResolveBaseActivity) owner;
                ViewUtil.onClick(view);
                // Cancel: the screen closes, and its onDestroy stops the countdown.
                activity.finish();
                break;
            }
            // Kinds 10 and 11 each close their own dialog type through dismissSafely.
            case 10: {
                RangeDialog dialog = (RangeDialog) owner;
                ViewUtil.onClick(view);
                dialog.dismissSafely();
                break;
            }
            case 11: {
                OpenDocumentDialog dialog = (OpenDocumentDialog) owner;
                ViewUtil.onClick(view);
                dialog.dismissSafely();
                break;
            }
            // Kind 12: the collection screen shows its delete dialog.
            case 12: {
                CollectionActivity activity = (CollectionActivity) owner;
                ViewUtil.onClick(view);
                activity.deleteDialog.show();
                break;
            }
            // Kind 13 opens CollectionActivity from the enlightenment screen with a plain intent
            // and no extras.
            case 13: {
                EnlightenmentActivity activity = (EnlightenmentActivity) owner;
                ViewUtil.onClick(view);
                activity.startActivity(new Intent(activity, CollectionActivity.class));
                break;
            }
            // Kind 14 resets the material filter. Both selections are cleared in the view model
            // first, so a set callback receives the now empty lists. A null callback leaves the
            // reset unreported.
            case 14: {
                FiltrateCriteriaFragment fragment = (FiltrateCriteriaFragment) owner;
                ViewUtil.onClick(view);
                MaterialFilterViewModel filter = fragment.viewModel;
                filter.selectedTypes.clear();
                filter.selectedGroups.clear();
                if (fragment.callback != null) {
                    fragment.callback.onCriteriaChanged(filter.selectedTypes, filter.selectedGroups);
                }
                break;
            }
            case 15: {
                LetterStudyActivity activity = (LetterStudyActivity) owner;
                ViewUtil.onClick(view);
                // The loading state shows before the letter's pictures load; they are kept on the
                // print view model (kind 3), and result kind 11 opens the print preview.
                activity.showLoading();
                ElaPrintViewModel viewModel = activity.settingsModel;
                app.viewer.material.ResultDispatcher action = new app.viewer.material.ResultDispatcher(activity, 11);
                ImageLoader.loadAll(activity, viewModel.getImageUrls(), new PresetCallbackDispatcher(viewModel, action, 3));
                break;
            }
            // Kind 16: the main screen shows its usage help dialog.
            case 16: {
                MainActivity activity = (MainActivity) owner;
                ViewUtil.onClick(view);
                activity.useHelpDialog.show();
                break;
            }
            // Kind 17 plays the Windows driver video. The URL travels in the "videoUrl" extra, and
            // the cover image is tagged "video" for the shared-element transition, so the player
            // needs the same transition name for the animation to match.
            case 17: {
                PCDriverInstructionsActivity activity = (PCDriverInstructionsActivity) owner;
                ViewUtil.onClick(view);
                String windowsVideoUrl = activity.viewModel.instructions.windowsVideoUrl;
                ImageView videoCover = ((WideDriverInstructionsActivityBinding) activity.binding).ivWindowsVideo;
                Intent intent = new Intent(activity, VideoPlayActivity.class).putExtra("videoUrl", windowsVideoUrl);
                // shared-element transition from the cover image to the player
                Bundle options = TransitionOptions.makeSceneTransition(activity, videoCover, "video").toBundle();
                ResourceHolder.ActivityStarter.startActivity(activity, intent, options);
                break;
            }
            case 18: {
                // Kind 18 runs the retry page's retryAction. When none is set, the click does
                // nothing beyond ViewUtil.onClick.
                RetryPageView pageView = (RetryPageView) owner;
                ViewUtil.onClick(view);
                Runnable retryAction = pageView.retryAction;
                if (retryAction != null) {
                    retryAction.run();
                }
                break;
            }
            // Kind 19 passes the value from communityModule.d() on the module view model to the
            // fragment's openModule.
            case 19: {
                HomeFragment fragment = (HomeFragment) owner;
                ViewUtil.onClick(view);
                fragment.openModule(fragment.moduleViewModel.communityModule.d());
                break;
            }
            // Kind 20: the Mine screen shows its update dialog.
            case 20: {
                MineFragment fragment = (MineFragment) owner;
                ViewUtil.onClick(view);
                fragment.updateDialog.show();
                break;
            }
            // Kind 21 uses two contexts from the fragment: one builds the intent for
            // LargeImageSetSizeActivity, and the other builds and starts the album. The album gets
            // that intent under "nexIntent", the key "args_pathList" under "nexArgsKey", capture
            // enabled, and a selection limit of 1.
            case 21: {
                TattooHomeFragment fragment = (TattooHomeFragment) owner;
                ViewUtil.onClick(view);
                Context context = fragment.b0();
                Intent nextIntent = new Intent(context, LargeImageSetSizeActivity.class);
                Context albumContext = fragment.Z();
                // pick one image in the album, then continue to the size screen
                Intent albumIntent = new Intent(albumContext, AlbumActivity.class).putExtra("nexIntent", nextIntent)
                        .putExtra("nexArgsKey", "args_pathList");
                albumIntent.putExtra("captureEnable", true);
                albumIntent.putExtra("maxSelectCount", 1);
                albumContext.startActivity(albumIntent);
                break;
            }
            // Kind 22 dismisses the postcard dialog before passing the fixed id "support0001" to
            // its contact listener. The cast expects that listener to be a ContactHandler, and a
            // null listener means only the dismiss happens.
            case 22: {
                PostcardFragment dialog = (PostcardFragment) owner;
                ViewUtil.onClick(view);
                dialog.dismissSafely();
                PostcardFragment.OnContactListener listener = dialog.contactListener;
                if (listener != null) {
                    ((ContactHandler) listener).onContact("support0001");
                }
                break;
            }
            // Kind 23 only hides the keyboard. It skips ViewUtil.onClick and does nothing while
            // the keyboard is already hidden.
            case 23: {
                TattooChangeSizeDialog dialog = (TattooChangeSizeDialog) owner;
                // hide the keyboard from whichever size field has focus
                if (KeyboardUtil.isKeyboardShown(dialog.Z())) {
                    // When neither size field has focus, etHeight is the view passed to
                    // hideKeyboard.
                    KeyboardUtil.hideKeyboard(((TattooChangeSizeDialogBinding) dialog.binding).etWidth.isFocused()
                            ? ((TattooChangeSizeDialogBinding) dialog.binding).etWidth
                            : ((TattooChangeSizeDialogBinding) dialog.binding).etHeight);
                }
                break;
            }
            // Kind 24 launches the editor with a Pair of the bitmap loaded from imagePath and the
            // stored line-draft strength. The strength is -1 when no draft info exists yet. This
            // kind has no ViewUtil.onClick call.
            case 24: {
                LargeImageCutActivity activity = (LargeImageCutActivity) owner;
                LineDraftInfo info = activity.viewModel.draftInfo;
                int strength = info != null ? info.lineDraftStrength : -1;
                ActivityResultLauncher launcher = activity.editorLauncher;
                Bitmap bitmap = ImageUtil.loadBitmap(activity.imagePath);
                launcher.launch(new Pair<>(bitmap, strength));
                break;
            }
            // Kind 25: the print panel enters preview, with the activity passed to it.
            case 25: {
                TalriNoActivity activity = (TalriNoActivity) owner;
                ViewUtil.onClick(view);
                activity.printPanel.enterPreview(activity);
                break;
            }
            case 26: {
                LargeImgLineDraftActivity activity = (LargeImgLineDraftActivity) owner;
                ViewUtil.onClick(view);
                // strength is only reported while the slider is visible
                int strength = ((LargeImgLineDraftActivityBinding) activity.binding).sbStrength.getVisibility() == 0
                        ? ((LargeImgLineDraftActivityBinding) activity.binding).sbStrength.getProgress() / 10 : -1;
                LineDraftInfo info = new LineDraftInfo(strength, true);
                // -1 is Activity.RESULT_OK. The caller receives a LineDraftInfo with the second
                // argument true under "lineDraftInfo", and then this screen closes.
                activity.setResult(-1, new Intent().putExtra("lineDraftInfo", info));
                activity.finish();
                break;
            }
            // Kind 27 flips the mirror state by writing the negation of isMirrored() into mirrored
            // through j, without calling ViewUtil.onClick.
            case 27: {
                TattooEditActivity activity = (TattooEditActivity) owner;
                boolean mirrored = !activity.viewModel.isMirrored();
                activity.viewModel.mirrored.j(mirrored);
                break;
            }
            // Kind 28 opens the tattoo preview for only the first entry of imagePaths, with the
            // crop view's ratio rectangle sent as "imageCropRect".
            case 28: {
                TattooPreviewImgCropActivity activity = (TattooPreviewImgCropActivity) owner;
                ViewUtil.onClick(view);
                RectF cropRatio = ((TattooPreviewImgCropActivityBinding) activity.binding).cropView.getCropRatio();
                String imagePath = (String) activity.imagePaths.get(0);
                activity.startActivity(new Intent(activity, TattooPreviewActivity.class).putExtra("imagePath", imagePath)
                        .putExtra("imageCropRect", cropRatio));
                break;
            }
            // Reached by every kind not matched above. It expects a WideFreeEditActivity and turns
            // the click into that activity's onBackPressed.
            default: {
                WideFreeEditActivity activity = (WideFreeEditActivity) owner;
                ViewUtil.onClick(view);
                activity.onBackPressed();
                break;
            }
        }
    }
}
