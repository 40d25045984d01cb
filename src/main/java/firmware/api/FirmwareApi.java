/*
 * Declares one firmware-check endpoint at /neutral/api/v1/app/firmware/check, which takes three
 * string arguments labelled mac, sn and version and is typed to yield a QuinResult of UpdateInfo.
 */
package firmware.api;

import com.landarix.basiclib.api.quin.QuinResult;
import com.landarix.printer.update.model.entity.UpdateInfo;

import nj.p_2;

import om.f_2;
import om.t_2;

public interface FirmwareApi
{
    /**
     * Check if there's new firmware
     */
    @f_2( "/neutral/api/v1/app/firmware/check" )
    p_2<QuinResult<UpdateInfo>> checkFirmware(
            @t_2( "mac" ) String mac,
            @t_2( "sn" ) String sn,
            @t_2( "version" ) String version );
}
