/*
 * Declares one call that sends a request body to the handwritten-erase translation path and yields
 * a QuinResult of String.
 */
package app.api;

import com.landarix.basiclib.api.quin.QuinResult;

import gl.RequestBody;

import nj.p_2;

import om.o_2;

public interface HandwrittenEraseApi {
    @o_2("/neutral/api/v1/app/translation/handwrittenErase")
    p_2<QuinResult<String>> eraseHandwriting(@om.a_2 RequestBody requestBody);

}
