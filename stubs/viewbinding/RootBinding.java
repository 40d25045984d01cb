// Stand-in for androidx.viewbinding.ViewBinding under another name.
package viewbinding;

public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
