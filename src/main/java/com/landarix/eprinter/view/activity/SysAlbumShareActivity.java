/*
 * Shows the images another app shared in, next to a list of tools that can act on them, and hands
 * the images to the tool the user picks. onCreate reads the URI list from the launching intent and
 * fills toolEntries according to the type index of the connected printer. It then wires a click
 * listener that dispatches on each entry's type code rather than its list position. Every tool
 * path goes through SysAlbumHelper with the one DocumentPicker view model, and most pass a
 * callback that opens the next screen and then finishes this one.
 */
package com.landarix.eprinter.view.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import app.printer.job.BasePrinter;
import app.share.ShareHelper;

import app.scan.BleScanner;

import app.document.picker.DocumentPicker;

import app.recycler.ItemSpacingDecoration;

import app.viewer.material.BaseBindingActivity;

import common.ToastUtil;

import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.SysAlbumShareActivityBinding;
import com.landarix.eprinter.model.entity.SysAlbumShareEntity;

import java.util.ArrayList;

import util.IntArrays;

import ui.adapter.ShareAdapter;

import ui.adapter.SysAlbumImageAdapter;

public class SysAlbumShareActivity extends BaseBindingActivity<SysAlbumShareActivityBinding> {
    /**
     * Index value from IntArrays.typeIndex that selects the tool set without the entries of types
     * 3 and 4.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Entries given to toolAdapter; the click listener looks them up again by the position it
     * receives.
     */
    public final ArrayList<SysAlbumShareEntity> toolEntries = new ArrayList<>();
    public ShareAdapter toolAdapter;
    public DocumentPicker viewModel;
    /**
     * URIs from the intent's "imageUriList" extra; its size sets the last constructor argument of
     * every tool entry.
     */
    public ArrayList<Uri> imageUriList;
    /** The images handed to the chosen tool: all of the shared ones. */
    public ArrayList<Uri> selectedList;
    public ShareHelper shareHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is made transparent while the navigation bar takes the app background
        // colour.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int bgColor = getColor(R.color.colorBackground);
        getWindow().setNavigationBarColor(bgColor);

        // Read before any adapter or tool entry is built, since both depend on this list.
        imageUriList = getIntent().getParcelableArrayListExtra("imageUriList");
        selectedList = imageUriList;
        shareHelper = new ShareHelper(this);
        SysAlbumImageAdapter imageAdapter = new SysAlbumImageAdapter(imageUriList);
        binding.imageList.addItemDecoration(new ItemSpacingDecoration());
        binding.imageList.setAdapter(imageAdapter);

        toolAdapter = new ShareAdapter(toolEntries);
        binding.itemList.setAdapter(toolAdapter);

        // Obtained through ViewModelProvider scoped to this activity, so the same DocumentPicker
        // instance reaches whichever SysAlbumHelper tool is clicked.
        viewModel = new ViewModelProvider(this).get(DocumentPicker.class);

        // Tools are added only while the connected device is a BasePrinter; otherwise toolEntries
        // stays empty and no change notification is sent.
        if (BleScanner.connectedDevice instanceof BasePrinter) {
            BasePrinter device = (BasePrinter) BleScanner.connectedDevice;

            // Each case adds entries in list order, and the first constructor argument is the type
            // code the listener switches on, so list order can differ from type order (split, type
            // 6, comes before scan, type 5).
            switch (IntArrays.typeIndex(device.getDeviceType())) {
                case DEFAULT_MODE:
                    // Multi-image tools pass 9 both as the format argument of Key_PhotoSelection
                    // and as the size limit for the last argument: 3 shared images give true, 12
                    // give false.
                    SysAlbumShareEntity e0 = new SysAlbumShareEntity(0, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_PhotoEditing), R.drawable.sys_icon_image_edit, imageUriList.size() <= 9);
                    toolEntries.add(e0);
                    SysAlbumShareEntity e1 = new SysAlbumShareEntity(1, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_BatchPrint), R.drawable.sys_icon_image_batch, imageUriList.size() <= 9);
                    toolEntries.add(e1);
                    SysAlbumShareEntity e2 = new SysAlbumShareEntity(2, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_Jigsaw), R.drawable.sys_icon_image_collage, imageUriList.size() <= 9);
                    toolEntries.add(e2);
                    // Single-image tools use a limit of 1: zero or one image gives true, two or
                    // more give false.
                    SysAlbumShareEntity e6 = new SysAlbumShareEntity(6, getString(R.string.Key_Choose1image),
                            getString(R.string.Key_ImageSplitting), R.drawable.sys_icon_image_cut, imageUriList.size() <= 1);
                    toolEntries.add(e6);
                    SysAlbumShareEntity e5 = new SysAlbumShareEntity(5, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_Scan), R.drawable.sys_icon_image_scan, imageUriList.size() <= 9);
                    toolEntries.add(e5);
                    break;

                case 1:
                    SysAlbumShareEntity e10 = new SysAlbumShareEntity(0, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_PhotoEditing), R.drawable.sys_icon_image_edit, imageUriList.size() <= 9);
                    toolEntries.add(e10);
                    SysAlbumShareEntity e11 = new SysAlbumShareEntity(1, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_BatchPrint), R.drawable.sys_icon_image_batch, imageUriList.size() <= 9);
                    toolEntries.add(e11);
                    SysAlbumShareEntity e12 = new SysAlbumShareEntity(2, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_Jigsaw), R.drawable.sys_icon_image_collage, imageUriList.size() <= 9);
                    toolEntries.add(e12);
                    // Types 3 and 4 are added only when ToastUtil.getTemplate() is neither null
                    // nor empty; without them the split entry sits at position 3 instead of 5.
                    if (!TextUtils.isEmpty(ToastUtil.getTemplate())) {
                        SysAlbumShareEntity e13 = new SysAlbumShareEntity(3, getString(R.string.Key_PhotoSelection, 9),
                                getString(R.string.Key_PictureEditing), R.drawable.sys_icon_tattoo_edit, imageUriList.size() <= 9);
                        toolEntries.add(e13);
                        SysAlbumShareEntity e14 = new SysAlbumShareEntity(4, getString(R.string.Key_Choose1image),
                                getString(R.string.Key_PictureCutting), R.drawable.sys_icon_tattoo_cut, imageUriList.size() <= 1);
                        toolEntries.add(e14);
                    }
                    SysAlbumShareEntity e15 = new SysAlbumShareEntity(6, getString(R.string.Key_Choose1image),
                            getString(R.string.Key_ImageSplitting), R.drawable.sys_icon_image_cut, imageUriList.size() <= 1);
                    toolEntries.add(e15);
                    SysAlbumShareEntity e16 = new SysAlbumShareEntity(5, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_Scan), R.drawable.sys_icon_image_scan, imageUriList.size() <= 9);
                    toolEntries.add(e16);
                    break;

                // Only the entries of types 3 and 4, and here without the template check used in
                // case 1.
                case 2:
                    SysAlbumShareEntity d3 = new SysAlbumShareEntity(3, getString(R.string.Key_PhotoSelection, 9),
                            getString(R.string.Key_PictureEditing), R.drawable.sys_icon_tattoo_edit, imageUriList.size() <= 9);
                    toolEntries.add(d3);
                    SysAlbumShareEntity d4 = new SysAlbumShareEntity(4, getString(R.string.Key_Choose1image),
                            getString(R.string.Key_PictureCutting), R.drawable.sys_icon_tattoo_cut, imageUriList.size() <= 1);
                    toolEntries.add(d4);
                    break;

                // Any other index adds nothing, so the tool list stays empty.
                default:
                    break;
            }

            // Needed because the entries were added after the list was handed to toolAdapter.
            toolAdapter.notifyDataSetChanged();
        }

        // Cancel closes the screen without running any tool.
        binding.tvCancel.setOnClickListener(v -> finish());


        // Assigned after the list is filled; the entry is fetched by clicked position, but the
        // action is chosen by getType(), so a skipped entry (as in case 1) does not change which
        // tool runs.
        toolAdapter.listener = (v, position) -> {
            SysAlbumShareEntity info = toolEntries.get(position);
            switch (info.getType()) {
                // Opens the image editor with the URI the helper supplies, then finishes this
                // activity.
                case 0:
                    SysAlbumHelper.photoEdit(this, viewModel,
                            uri -> {
                                UiStarters.startImageEditActivity(this, uri, false);
                                finish();
                            });
                    break;

                case 1:
                    // Batch print and scan take no callback, so this code does not finish the
                    // activity for them.
                    SysAlbumHelper.batchPrint(this, viewModel);
                    break;

                case 2:
                    // Jigsaw and tattoo editing share one follow-up: open the creations screen,
                    // then finish.
                    SysAlbumHelper.jigsaw(this, viewModel,
                            () -> {
                                UiStarters.startMyCreationActivity(this);
                                finish();
                            });
                    break;

                case 3:
                    SysAlbumHelper.tattooEdit(this, viewModel,
                            () -> {
                                UiStarters.startMyCreationActivity(this);
                                finish();
                            });
                    break;

                case 4:
                    // This callback receives a bitmap rather than a URI and passes it straight to
                    // the cut screen.
                    SysAlbumHelper.tattooCut(this, viewModel,
                            bitmap -> {
                                UiStarters.startTattooCutActivity(this, bitmap);
                                finish();
                            });
                    break;

                case 5:
                    SysAlbumHelper.scanWizard(this, viewModel);
                    break;

                case 6:
                    SysAlbumHelper.imageCut(this, viewModel,
                            uri -> {
                                UiStarters.startImageCutActivity(this, uri);
                                finish();
                            });
                    break;

                // Unknown type codes do nothing.
                default:
                    break;
            }
        };
    }
}
