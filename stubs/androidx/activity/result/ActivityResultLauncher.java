// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the contract's request;
// a(input) is launch(input) under its short name.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public void launch(I input) {
        a(input);
    }

    public abstract void a(I input);
}
