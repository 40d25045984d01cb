/*
 * Builds, once at construction, the list of places a document can be picked from. It holds three
 * messaging apps, identified by package name, when the app language is zh-CN, and five others for
 * any other language. In both cases a local-files entry goes last. Nothing in this class changes
 * the list after the constructor.
 */
package app.action2;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.document.model.entity.DocSource;
import com.landarix.eprinter.R;

import java.util.ArrayList;

public final class DocSourceListModel extends BaseViewModel
{
    public final ArrayList docSources;
    
    public DocSourceListModel(final a0_2 handle) {
        super(handle);
        final ArrayList docSources = new ArrayList();
        this.docSources = docSources;
        // Only the exact tag zh-CN picks the first set; other Chinese tags such as zh-TW get the
        // second.
        if ("zh-CN".equals(LocaleManager.getLanguage())) {
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_wechat, R.string.doc_source_wechat, "com.tencent.mm"));
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_qq, R.string.doc_source_qq, "com.tencent.mobileqq"));
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_dingding, R.string.doc_source_dingding, "com.alibaba.android.rimet"));
		} else {
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_whats_app, R.string.doc_source_whats_app, "com.whatsapp"));
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_line, R.string.doc_source_line, "jp.naver.line.android"));
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_skype, R.string.doc_source_skype, "com.skype.raider"));
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_kakao_talk, R.string.doc_source_kakao_talk, "com.kakao.yellowid"));
			docSources.add(new DocSource(R.drawable.document_icon_doc_source_gmail, R.string.doc_source_gmail, "com.google.android.gm"));
		}
        // Local files carries no package name, only null, and is appended after either set.
        docSources.add(new DocSource(R.drawable.document_icon_doc_source_local, R.string.Key_LocalFiles, null));
    }
}
