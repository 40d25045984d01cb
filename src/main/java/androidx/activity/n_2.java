/*
 * Extends androidx.lifecycle.m_2 and adds f, which returns an OnBackPressedDispatcher.
 */
package androidx.activity;

public interface n_2 extends androidx.lifecycle.m_2 {
    OnBackPressedDispatcher f();
}
