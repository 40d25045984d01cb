/*
 * Gives the preschool statistics endpoint a second name: reportEvent passes its five arguments
 * unchanged to countNumberByOfficial and returns its call handle.
 */
package app.api;

import app.api.preschool.PreschoolApi;

import reactive.CallHandle;

/**
 * Statistics of the official materials: reportEvent is PreschoolApi.countNumberByOfficial.
 */
public interface StatApi extends PreschoolApi {

    default CallHandle reportEvent(int moduleId, String materialId, String photoIds, String code, String bluetoothName) {
        return countNumberByOfficial(moduleId, materialId, photoIds, code, bluetoothName);
    }
}
