package label;

/**
 * The J variants of the P3100 printers (P3100J, P3100DJ): the same pages, under their own model
 * name.
 */
public final class LabelJobPrintJob extends LabelPrintJob {

    public LabelJobPrintJob(String name, String model, String version) {
        super(name, model, version);
    }
}
