package com.landarix.note.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.note.databinding.NoteEditActivityBinding;

public class NoteEditActivity extends BaseBindingActivity<NoteEditActivityBinding> {
}
