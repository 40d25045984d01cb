/*
 * One Predicate class whose test is chosen by kind. Each case casts the argument to the type that
 * kind expects, so any other type throws ClassCastException. Every kind not listed falls to the
 * default WebsiteListFragment check. Kind 14 also changes its argument.
 */
package app.print.grid;

import android.graphics.Bitmap;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import androidx.fragment.app.n_2;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.image.multi.model.entity.SpliceItem;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.template.model.entity.Template;
import com.landarix.template.model.entity.TemplateGroup;

import app.action2.ItemFilter;

import guide.PrintGuideFragment;

import java.util.Objects;
import java.util.function.Predicate;

import app.note.factory.NoteRecordBuilder;

import app.print3.PrintSetting;

import paperutil.PaperChecker;

import app.preview.PaperSettingsSheet;
import app.preview.PrintSettingsSheet;

import app.entity.Sticker2;

import web.browse.WebsiteListFragment;

public final class TypeFilter implements Predicate {
	public final int kind;

	public TypeFilter(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean test(Object t) {
		switch (kind) {
			case 0:
				// A null Boolean throws on unboxing.
				return (Boolean) t;
			case 1:
				SpliceItem item = (SpliceItem) t;
				return item.image != null;
			case 2:
				Sticker2.FilterSticker sticker = (Sticker2.FilterSticker) t;
				// Passes when layer holds anything but Integer.MIN_VALUE, or when the name is
				// non-empty.
				return sticker.layer != Integer.MIN_VALUE || !TextUtils.isEmpty(sticker.name);
			case 3:
				NoteRecord record = (NoteRecord) t;
				return record instanceof NoteRecordBuilder;
			case 4:
				ScanResult result = (ScanResult) t;
				int start = 2400;
				int end = 2500;
				// Both ends are inclusive: 2437 and 2500 pass, while 5180 fails.
				return start <= result.frequency && result.frequency <= end;
			case 5:
				PaperInfoEntity.Params param = (PaperInfoEntity.Params) t;
				// Passes when at least one concentration matches ItemFilter(7).
				return param.concentrations.stream().anyMatch(new ItemFilter(7));
			case 6:
				PaperInfoEntity.Params.Concentrations concentrations = (PaperInfoEntity.Params.Concentrations) t;
				// Compares with the current language code ignoring case, so zh and ZH match.
				return concentrations.langCode.equalsIgnoreCase(LocaleManager.getLanguageCode());
			case 7:
				PrinterBinding binding = (PrinterBinding) t;
				return binding.isConnectable() || binding.printer.isConnected();
			case 8:
				n_2 host = (n_2) t;
				return host instanceof PrintGuideFragment;
			case 9:
				return PaperChecker.isSupported((PrintSetting) t);
			case 10:
				// Exact complement of kind 9.
				return !PaperChecker.isSupported((PrintSetting) t);
			case 11:
				host =  (n_2) t;
				return host instanceof PrintSettingsSheet;
			case 12:
				host =  (n_2) t;
				return host instanceof PaperSettingsSheet;
			case 13:
				return Objects.nonNull((Bitmap) t);
			case 14:
				// 设置模板组的类型
				TemplateGroup templateGroup = (TemplateGroup) t;
				Template.Type type;
				// Sets every template in the group to the mapped type and returns true, e.g. group
				// type 2 makes them all SCHEDULE; an unmapped type returns false and leaves the
				// templates unchanged.
				if (templateGroup.type == 3)
					type = Template.Type.STICKY_NOTE;
				else if (templateGroup.type == 1)
					type = Template.Type.TODO_LIST;
				else if (templateGroup.type == 4)
					type = Template.Type.DECORATIVE_FRAME;
				else if (templateGroup.type == 2)
					type = Template.Type.SCHEDULE;
				else if (templateGroup.type == 5)
					type = Template.Type.GREETING_CARD;
				else
					return false;
				for (Template item2 : templateGroup.templateList) {
					item2.type = type;
				}
				return true;
			default:
				host = (n_2) t;
				return host instanceof WebsiteListFragment;
		}
	}
}
