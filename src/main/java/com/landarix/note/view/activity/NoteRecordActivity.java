package com.landarix.note.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.note.databinding.NoteRecordActivityBinding;

public class NoteRecordActivity extends BaseBindingActivity<NoteRecordActivityBinding> {
}
