package com.landarix.note.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.note.databinding.NoteRecordActivityBinding;

/**
 * 便签记录界面：草稿与已保存的便签
 */
public class NoteRecordActivity extends BaseBindingActivity<NoteRecordActivityBinding> {
}
