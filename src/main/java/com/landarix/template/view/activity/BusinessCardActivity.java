/*
 * Lets the user fill in a business card template and print it. The card arrives as the
 * "businessCard" intent extra and is held on BusinessCardViewModel. initView reads it from there,
 * so the view models must be bound before it runs. initView lays the card's background, portrait,
 * QR code and text fields into BusinessCardView, then fills the fields with text saved per card
 * id. Photos come from the camera or album launchers, each carrying an intent for
 * BusinessCardCropActivity, and the cropped bitmap returns through applyCroppedPhoto. The preview
 * and save paths each switch a mode flag on the card view around one capture and clear it
 * afterwards.
 */
package com.landarix.template.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.j_2;
import androidx.activity.o_2;
import androidx.fragment.app.b0_2;

import album.picker.AlbumLauncher;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.ui.listeners.ResultDispatcher;
import app.camera.CameraLauncher;
import app.click.SwitchClickListener;
import app.guide2.ViewClickHandler;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import com.landarix.template.databinding.BusinessCardActivityBinding;
import com.landarix.template.model.entity.BusinessCard;
import com.landarix.template.model.entity.BusinessCardContent;
import com.landarix.template.model.entity.BusinessCardElement;
import com.landarix.template.model.entity.BusinessCardText;
import com.landarix.template.view.widget.BusinessCardView;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;
import dialog.PhotoPickerDialog;
import app.view.callback.BusinessCardCallback;
import app.view.callback.BusinessCardKeyboardListener;
import app.view.callback.BusinessCardSaveListener;
import app.view.callback.BusinessCardViewListener;
import app.view.callback.TemplateBaseActivity;
import fonts.FontManager;
import function.Consumer2;
import guide.GuideClickListener;
import storage.PrefsUtil;
import app.template.BusinessCardPrintViewModel;
import app.template.BusinessCardViewModel;
import app.template.PrintableViewModel;
import app.template.TemplateViewModel;

/**
 * 名片编辑界面
 */
public class BusinessCardActivity extends TemplateBaseActivity<BusinessCardActivityBinding> {
    /** Read and dropped by the shared dispatchers. */
    public static final int DEFAULT_REQUEST_FLAG = 0;
    /**
     * Holds the card being edited and photoType, the slot a picked photo is meant for, which
     * applyCroppedPhoto reads and clears.
     */
    public BusinessCardViewModel businessCardViewModel;
    /**
     * Renders the card for preview and reaches the card's data through its templateViewModel link.
     */
    public BusinessCardPrintViewModel businessCardPrintViewModel;

    public PhotoPickerDialog photoPickerDialog;
    public KeyboardHelper keyboardHelper;
    /**
     * Camera launcher whose intent carries the crop activity intent and the result key "path".
     */
    public CameraLauncher flashcamPreview;
    /**
     * Album launcher set up the same way as the camera launcher, with the same crop intent and
     * key.
     */
    public AlbumLauncher pictureSelector;
    public boolean isPendingAction;

    @Override
    public final void bindViewModels() {
        // The card is kept only on the view model, so initView and the preference lookup read it
        // from there.
        BusinessCard businessCard = (BusinessCard) getIntent().getParcelableExtra("businessCard");
        businessCardViewModel = obtainViewModel(BusinessCardViewModel.class);
        businessCardViewModel.businessCard = businessCard;
        businessCardPrintViewModel = obtainViewModel(BusinessCardPrintViewModel.class);
        // Linked right after both view models exist, so the print view model can reach the card
        // being edited.
        businessCardPrintViewModel.templateViewModel = businessCardViewModel;
    }

    @Override
    public final PrintableViewModel createPresenter() {
        return businessCardPrintViewModel;
    }

    @Override
    public final PrintToolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public final TemplateViewModel getTemplateInfo() {
        return businessCardViewModel;
    }

    @Override
    public final void loadPreviewBitmap(Consumer2<Bitmap> consumer) {
        // Preview mode is on only for the renderCard call and is switched off again at once, so
        // the editor is back in its normal mode when the method returns.
        binding.businessCardView.setIsPreview(true);
        Bitmap bitmap = businessCardPrintViewModel.renderCard(binding.businessCardView);
        consumer.accept(bitmap);
        binding.businessCardView.setIsPreview(false);
        // The loading indicator is hidden only after the consumer has taken the bitmap and preview
        // mode is off.
        hideLoading();
    }

    @Override
    public final void executeSetup(ActivityCallbackDispatcher callbackDispatcher) {
        // The keyboard is closed and the typed text passed to saveContent before the capture, so
        // the stored text and the captured image come from the same state.
        KeyboardUtil.hideSoftInput(this);
        businessCardViewModel.saveContent(binding.businessCardView.getContent());
        // Save mode covers only the captureView call and is cleared after the dispatcher has taken
        // the bitmap.
        binding.businessCardView.setIsSave(true);
        Bitmap bitmap = ViewUtil.captureView(binding.businessCardView);
        callbackDispatcher.accept(bitmap);
        binding.businessCardView.setIsSave(false);
    }

    /**
     * Takes the cropped bitmap out of BitmapCache.cache under its path; remove means it can be
     * taken only once. photoType 1 puts it on the portrait and 2 on the QR code, and any other
     * value places nothing. photoType is reset to 0 before the switch whether or not a slot
     * matches. A null bitmap changes nothing, including photoType. Each placed bitmap is also
     * saved under "portrait" or "qrCode", which onRestoreInstanceState loads back.
     */
    public final void applyCroppedPhoto(String path) {
        Bitmap bitmap = (Bitmap) BitmapCache.cache.remove(path);
        if (bitmap != null) {
            BusinessCardViewModel viewModel = businessCardViewModel;
            int photoType = viewModel.photoType;
            viewModel.photoType = 0;
            viewModel.owner.e(0, "photoFor");
            switch (photoType) {
                case 1:
                    BitmapCache.save(this, "portrait", bitmap);
                    binding.businessCardView.setPortrait(bitmap);
                    break;
                case 2:
                    BitmapCache.save(this, "qrCode", bitmap);
                    binding.businessCardView.setQrCode(bitmap);
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before initEventHandler, which sets its listener.
        keyboardHelper = new KeyboardHelper(this);
        initImagePicker();
        initView();
        initPhotoPickerDialog();
        // initEventHandler must run last: it assigns listeners on photoPickerDialog and
        // keyboardHelper, which would still be null before their set-up.
        initEventHandler();
    }

    /**
     * Adds children in a fixed order: background, portrait, QR code, then seven text fields. Later
     * children draw above earlier ones, so the background stays underneath. Each element is added
     * only when the card defines it, so a template with no QR code gets no qrCodeView created
     * here.
     */
    private void initView() {
        BusinessCard businessCard = businessCardViewModel.businessCard;
        BusinessCardView cardView = binding.businessCardView;
        Typeface typeface = FontManager.getDefaultTypeface();
        cardView.card = businessCard;
        cardView.typeface = typeface;

        // 背景图铺满整张名片
        ImageView background = new ImageView(cardView.getContext());
        background.setImageResource(cardView.card.bgRid);
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        BusinessCard card = cardView.card;
        // The background element spans from 0,0 to the card's own size; a card of width 90 and
        // height 54 gives an element at 0,0 sized 90 by 54.
        background.setLayoutParams(new BusinessCardView.ElementLayoutParams(new BusinessCardElement(0.0F, 0.0F, card.width, card.height)));
        cardView.addView(background);

        BusinessCardElement portrait = cardView.card.portrait;
        if (portrait != null) {
            cardView.portraitView = cardView.createImageView(portrait);
            cardView.portraitView.setOnClickListener(new GuideClickListener(cardView, 22));
            cardView.addView(cardView.portraitView);
        }
        BusinessCardElement qrCode = cardView.card.qrCode;
        if (qrCode != null) {
            cardView.qrCodeView = cardView.createImageView(qrCode);
            cardView.qrCodeView.setOnClickListener(new SwitchClickListener(cardView, 21));
            cardView.addView(cardView.qrCodeView);
        }
        BusinessCardText name = cardView.card.name;
        if (name != null) {
            cardView.nameEdit = cardView.createEditText(name);
            cardView.nameEdit.setHint(R.string.Key_EnterName2);
            cardView.addView(cardView.nameEdit);
        }
        BusinessCardText position = cardView.card.position;
        if (position != null) {
            cardView.positionEdit = cardView.createEditText(position);
            cardView.positionEdit.setHint(R.string.Key_EnterPosition);
            cardView.addView(cardView.positionEdit);
        }
        BusinessCardText url = cardView.card.url;
        if (url != null) {
            cardView.urlEdit = cardView.createEditText(url);
            cardView.urlEdit.setHint(R.string.Key_EnterURL);
            cardView.addView(cardView.urlEdit);
        }
        BusinessCardText company = cardView.card.company;
        if (company != null) {
            cardView.companyEdit = cardView.createEditText(company);
            cardView.companyEdit.setHint(R.string.Key_EnterCompany);
            cardView.addView(cardView.companyEdit);
        }
        BusinessCardText phone = cardView.card.phone;
        if (phone != null) {
            cardView.phoneEdit = cardView.createEditText(phone);
            cardView.phoneEdit.setHint(R.string.Key_EnterNumber);
            cardView.addView(cardView.phoneEdit);
        }
        BusinessCardText email = cardView.card.email;
        if (email != null) {
            cardView.emailEdit = cardView.createEditText(email);
            cardView.emailEdit.setHint(R.string.Key_EnterEmail);
            cardView.addView(cardView.emailEdit);
        }
        BusinessCardText address = cardView.card.address;
        if (address != null) {
            cardView.addressEdit = cardView.createEditText(address);
            cardView.addressEdit.setHint(R.string.Key_Address);
            cardView.addView(cardView.addressEdit);
        }

        // 读取该名片已保存的内容
        int id = businessCardViewModel.businessCard.id;
        BusinessCardContent content = new BusinessCardContent();
        SharedPreferences preferences = PrefsUtil.getPrefs("Template");
        content.name = preferences.getString("businessCardName_" + id, null);
        content.position = preferences.getString("businessCardPosition_" + id, null);
        content.url = preferences.getString("businessCardUrl_" + id, null);
        content.company = preferences.getString("businessCardCompany_" + id, null);
        content.phone = preferences.getString("businessCardPhone_" + id, null);
        content.email = preferences.getString("businessCardEmail_" + id, null);
        content.address = preferences.getString("businessCardAddress_" + id, null);
        binding.businessCardView.setContent(content);
    }

    private void initPhotoPickerDialog() {
        b0_2 fragmentManager = z();
        String tag = PhotoPickerDialog.class.getName();
        PhotoPickerDialog dialog = (PhotoPickerDialog) o_2.y0(fragmentManager.C(tag), new PhotoPickerDialog());
        // The dialog keeps the fragment manager and the class-name tag it was looked up with.
        dialog.fragmentManager = fragmentManager;
        dialog.tag = tag;
        photoPickerDialog = dialog;
    }

    private void initImagePicker() {
        // This one crop intent is put into both launchers. The key "path" is also the extra name
        // BusinessCardCropActivity reads its image path from.
        Intent cropIntent = new Intent(this, BusinessCardCropActivity.class);

        // 照相
        flashcamPreview = new CameraLauncher(this, new ResultDispatcher(this, 19));
        flashcamPreview.intent.putExtra("cropIntent", cropIntent);
        flashcamPreview.intent.putExtra("cropArgsResultKey", "path");

        // 选照片
        pictureSelector = new AlbumLauncher(this, new j_2(this, 21));
        pictureSelector.intent.putExtra("cropIntent", cropIntent);
        pictureSelector.intent.putExtra("cropArgsResultKey", "path");
    }

    private void initEventHandler() {
        // 打印
        binding.toolbar.setOnPrintClickListener(new ViewClickHandler(this, 15));

        binding.businessCardView.setOnElementClickListener(new BusinessCardViewListener(this));

        photoPickerDialog.callback = new BusinessCardCallback(this);

        keyboardHelper.listener = new BusinessCardKeyboardListener(this);

        previewHelper.previewActionListener = new BusinessCardSaveListener(this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        binding.businessCardView.setPortrait(BitmapCache.load(this, "portrait"));
        binding.businessCardView.setQrCode(BitmapCache.load(this, "qrCode"));
    }
}
