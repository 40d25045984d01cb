/*
 * Appends each consumed string to the shared builder under the key "urls", one entry per list
 * element.
 */
package document.api;

import gl.u_2;

import java.util.function.Consumer;

public final class UrlParamConsumer implements Consumer {

    public final u_2.a_2 builder;

    public UrlParamConsumer(u_2.a_2 builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Object obj) {
        String url = (String) obj;
        builder.a("urls", url);
    }
}
