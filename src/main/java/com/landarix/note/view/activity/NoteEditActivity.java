package com.landarix.note.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.note.databinding.NoteEditActivityBinding;

/**
 * 便签编辑界面：文字、图片、表格等元素的编辑与保存
 */
public class NoteEditActivity extends BaseBindingActivity<NoteEditActivityBinding> {
}
