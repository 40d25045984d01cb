// Stand-in for androidx.viewbinding.ViewBinding under another name.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
