/*
 * Adds nothing to RotatableImageViewModel beyond a constructor that forwards the saved state.
 */
package app.collage;

import androidx.lifecycle.a0_2;

public final class FreeCollageViewModel extends RotatableImageViewModel
{
    public FreeCollageViewModel(a0_2 savedState)
    {
        super(savedState);
    }
}
