/*
 * Error half of the consumer pair that BatchPrintModel.loadPaths subscribes with. It mirrors the
 * success consumer's choice of target: when toPrintList is true, null goes to saveItemsLiveData,
 * otherwise to printItemsLiveData.
 */
package scan.batchprint;

import functions.RxAction;

/**
 * @brief 批量图片加入到打印列表出错
 */
public final class BatchErrorConsumer implements RxAction {
    public final BatchPrintModel model;
    public final boolean toPrintList;

    public BatchErrorConsumer(final BatchPrintModel model, final boolean toPrintList) {
        this.model = model;
        this.toPrintList = toPrintList;
    }

    public final void accept(final Object o) {
        final Throwable t = (Throwable) o;

        // push出去空结果
        if (this.toPrintList) {
            this.model.saveItemsLiveData.j(null);
        } else {
            this.model.printItemsLiveData.j(null);
        }

        // The trace is printed only after the null result has been handed on, so the stack trace
        // is the last thing this consumer does.
        t.printStackTrace();
    }
}
