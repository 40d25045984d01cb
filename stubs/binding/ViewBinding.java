// Stand-in for androidx.viewbinding.ViewBinding under another name.
package binding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
