/*
 * Copies a QR code element's shared placement fields plus its content string.
 */
package app.db.entity;

import com.landarix.note.model.entity.element.QRCodeElement;

public final class QrCodeSnapshot extends ElementSnapshot {

    public String content;

    public QrCodeSnapshot() {
    }

    public QrCodeSnapshot(QRCodeElement element) {
        super(element);
        content = element.content;
    }

}
