/*
 * Holds a single ServiceHolder, created with each SessionHolder and never replaced, since the
 * field is final.
 */
package app.print.session;

import service.locator.ServiceHolder;

public final class SessionHolder
{
    public final ServiceHolder session = new ServiceHolder();
}
