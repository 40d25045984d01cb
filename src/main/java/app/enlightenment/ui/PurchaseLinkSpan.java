/*
 * Makes a span of text on the group detail screen act as a link to the group's purchase URL, drawn
 * in the accent color without an underline.
 */
package app.enlightenment.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.eprinter.R;

public final class PurchaseLinkSpan extends ClickableSpan {

    public final GroupDetailActivity groupActivity;

    public PurchaseLinkSpan(GroupDetailActivity activity) {
        this.groupActivity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        GroupDetailActivity activity = groupActivity;
        String purchaseUrl = activity.viewModel.group.purchaseUrl;
        // A null or empty URL makes the tap do nothing.
        if (!TextUtils.isEmpty(purchaseUrl)) {
            try {
                //点击后跳转到链接页面
                activity.startActivity(new Intent( Intent.ACTION_VIEW, Uri.parse(purchaseUrl)));
            } catch (Exception e) {
                // Any failure to start the activity, such as no app being able to open the URI, is
                // printed and swallowed, so the tap does not crash the screen.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces ClickableSpan's default link color and underline; the color is read from the
        // activity each time the span is drawn.
        ds.setColor(groupActivity.getColor(R.color.colorAccent));
        ds.setUnderlineText(false);
    }
}
