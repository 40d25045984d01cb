package com.landarix.advert.model.entity;

import com.landarix.education.enlightenment.model.entity.BannerAdvert;

/** An advert kept in the saved state: its picture and the link it opens (as a banner's). */
public class Advert extends BannerAdvert {
}
