package language.api;

import app.education.api.EducationApi;

/**
 * The language study endpoints: reportClick is EducationApi.reportCount.
 */
public interface LanguageApi extends EducationApi {

    default nj.a_2 reportClick(String groupId, String type, String bluetoothName) {
        return reportCount(groupId, type, bluetoothName);
    }
}
