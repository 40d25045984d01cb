// Stand-in for androidx.activity.result.ActivityResultLauncher under its short name.
package androidx.activity.result;

public abstract class d_2<I> extends ActivityResultLauncher<I> {
}
