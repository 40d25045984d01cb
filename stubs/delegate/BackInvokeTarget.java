// Stands in for the library's back-invoked dispatch target (androidx.activity's back callback
// holder): what the platform's OnBackInvokedCallback forwards to.
package delegate;

public interface BackInvokeTarget {
    void handleBackInvoked();
}
