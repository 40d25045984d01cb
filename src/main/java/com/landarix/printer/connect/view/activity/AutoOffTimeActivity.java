package com.landarix.printer.connect.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch2.MultiListener;
import app.image.splice.MultiCallback;
import app.ui.printer.PowerOffTimeAdapter;
import app.viewer.material.BaseBindingActivity;
import contract.IntentContract;

import com.landarix.printer.connect.vm.PowerOffViewModel;
import com.landarix.printer.databinding.AutoOffTimeActivityBinding;

/**
 * The printer's automatic power-off time: a list of choices, the current one checked; picking
 * another sends it to the printer and, once set, returns "result_isChanged" to the caller.
 */
public class AutoOffTimeActivity extends BaseBindingActivity<AutoOffTimeActivityBinding> {

    public static final int DEFAULT_STATE = 0;

    public PowerOffViewModel viewModel;
    public PowerOffTimeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(PowerOffViewModel.class);
        adapter = new PowerOffTimeAdapter(viewModel.powerOffTimes);
        binding.timeList.setLayoutManager(new LinearLayoutManager(this));
        binding.timeList.setAdapter(adapter);
        // The current time checks its row (MultiListener 17).
        viewModel.powerOffState.e(this, new MultiListener(this, 17));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A choice sets the printer's time (MultiCallback.onSelectionChanged); attached once the
        // current time is checked, so showing it does not set it again.
        if (adapter.selectionListener == null) {
            adapter.selectionListener = new MultiCallback(this, 1);
        }
    }

    /** Opens this screen; the result is whether the time was changed. */
    public static final class AutoOffTimeContract extends IntentContract<Object, Boolean> {

        @Override
        public final Intent createIntent(ComponentActivity context, Object input) {
            return new Intent(context, AutoOffTimeActivity.class);
        }

        @Override
        public final Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == RESULT_OK && intent != null && intent.getBooleanExtra("result_isChanged", false);
        }
    }
}
