// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which is not served: renders with android.text.Html.
package net.nightwhistler.htmlspanner;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;

/** Turns HTML markup into styled text; only fromHtml(String) is provided. */
public class HtmlSpanner {

    public Spannable fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }
        return new SpannableString(Html.fromHtml(html));
    }
}
