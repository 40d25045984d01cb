/*
 * Holds one WebRepository, whose webDao WebsiteSaveTask uses for inserts.
 */
package data.website;

import web.cache.WebRepository;

public final class WebsiteStore {
    public final WebRepository dao = new WebRepository();
}
