// Stand-in for androidx.activity.result.contract.ActivityResultContract under another name.
package contract;

public abstract class IntentContract<I, O> extends ResultContract<I, O> {
}
