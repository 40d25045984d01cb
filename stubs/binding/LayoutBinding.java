// Stand-in for androidx.viewbinding.ViewBinding under another name.
package binding;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
