/*
 * onChanged ignores type and obj and calls D() on the target, doing nothing when target is null.
 */
package app.pdf;

import u6.y2_2;

public final class Releaser {
    public final y2_2 target;

    public Releaser(y2_2 pdfObj) {
        super();
        this.target = pdfObj;
    }

    public final void onChanged(int type, Object obj) {
        if (this.target != null) {
            this.target.D();
        }
    }
}
