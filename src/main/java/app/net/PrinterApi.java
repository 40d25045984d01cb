/*
 * Declares five endpoints under the /neutral/api/v1/app path: four return a QuinResult wrapping a
 * device OnlineState, a Boolean or a String, and uploadProduct returns a different type with no
 * such wrapper.
 */
package app.net;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.printer.connect.model.entity.OnlineState;

import gl.u_2;

import nj.p_2;

import om.f_2;
import om.o_2;
import om.t_2;

public interface PrinterApi {

    @f_2("/neutral/api/v1/app/find/device/info")
    p_2<QuinResult<OnlineState>> getDeviceInfo(@t_2("mac") String mac);

    @f_2("/neutral/api/v1/app/verifySnSalesArea")
    p_2<QuinResult<Boolean>> checkSnSalesArea(@t_2("sn") String sn);

    @o_2("/neutral/api/v1/app/remotePrinting")
    p_2<QuinResult<String>> sendRemotePrinting(@om.a_2 u_2 body);

    @f_2("/neutral/api/v1/app/find/cloudPrinting/domain")
    p_2<QuinResult<String>> getCloudPrintingDomain();

    @o_2("/neutral/api/v1/app/uploading/product")
    nj.a_2 uploadProduct(@om.a_2 u_2 product);
}
