/*
 * Builds and starts the print chain for a printer. The cloud printing domain from the key store is
 * mapped through KeyExtractor(25). That source is combined with a PrintConfigLoader source through
 * CallbackHandler(3), then passed through PreviewLoader and a LifecycleTransformer. The chain is
 * subscribed with a SuccessConsumer that carries the given action consumer.
 */
package app.print;

import app.selvolia.text.SuccessConsumer;
import app.config.PrintConfigLoader;
import app.lifecycle.binding.LifecycleTransformer;
import app.mapping.KeyExtractor;
import app.network.ApiTransforms;
import app.printer.PrinterKeyStore;
import app.printer.job.DualModePrinter;

import com.landarix.printer.connect.vm.ActionConsumer;

import db.access.CallbackHandler;

import nj.p_2;

import yj.d_2;
import yj.f_2;
import yj.k_2;
import yj.r_2;

public final class PrintFlowStarter {

    public static void startPrint(DualModePrinter printer, ActionConsumer actionConsumer) {
        d_2 left = ApiTransforms.wrap(new PrinterKeyStore().keyDao.getCloudPrintingDomain());
        KeyExtractor extractor = new KeyExtractor(25);
        k_2 source = new k_2<>(left, extractor);
        PrintConfigLoader configLoader = new PrintConfigLoader(printer, 23);
        r_2 observable = p_2.g(source, new yj.a_2<>(configLoader), new CallbackHandler(3));

        PreviewLoader loader = new PreviewLoader(printer);
        p_2 pipeline = new f_2<>(observable, loader).c(new LifecycleTransformer<>());

        SuccessConsumer handler = new SuccessConsumer(24, actionConsumer);
        pipeline.a(new uj.d_2<>(handler));
    }


}
