package app.contract;

/** The activity result contract (createIntent, parseResult) under the name these callers use. */
public abstract class ResultContract<I, O> extends contract.ResultContract<I, O> {
}
