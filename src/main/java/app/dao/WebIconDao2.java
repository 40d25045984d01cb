/*
 * Declares listing and batch deletion of web icon rows.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;

import app.entity.AddressInfo;

public interface WebIconDao2 {

    void deleteWebIcons(List<AddressInfo> webIcons);

    ArrayList findAllWebIcons();

}
