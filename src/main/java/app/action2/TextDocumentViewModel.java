/*
 * Holds a text document's file path, document and title as plain fields, plus an ApiHolder created
 * at construction.
 */
package app.action2;

import androidx.lifecycle.a0_2;

import app.document.ApiHolder;
import base.BaseViewModel;

import com.landarix.document.model.entity.Document;

public final class TextDocumentViewModel extends BaseViewModel
{
    public String filePath;
    public Document document;
    public String title;
    public final ApiHolder state;
    
    public TextDocumentViewModel(final a0_2 handle) {
        super(handle);
        this.state = new ApiHolder();
    }
}
