/*
 * Plain holder pairing a banner's image address with its jumpUrl, with no behavior of its own.
 */
package com.landarix.education.enlightenment.model.entity;

public class BannerAdvert {

    public String imgUrl;
    public String jumpUrl;
}
