// Stand-in for a Material time-picker view (renamed com.google.android.material.timepicker.c_2)
// whose pending update k_2 kind 8 runs: p() applies it.
package com.google.android.material.timepicker;

public interface c_2 {
    void p();
}
