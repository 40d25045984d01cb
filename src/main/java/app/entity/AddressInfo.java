/*
 * Holds a province, city, district and integer code; strings default empty.
 */
package app.entity;

public final class AddressInfo {

    public String province = "";
    public String city = "";
    public String district = "";
    public int code;

}
