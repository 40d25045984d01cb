package com.landarix.eprinter;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.landarix.eprinter.databinding.SplashActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void splashBindingInflatesItsLayout() {
        SplashActivityBinding binding = SplashActivityBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(binding.a() instanceof FrameLayout);
    }
}
