// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which is not served: renders with android.text.Html.
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;

/** Turns HTML markup into styled text; only fromHtml(String) is provided. */
public class HtmlSpanner {

    public Spannable fromHtml(String html) {
        return new SpannableString(Html.fromHtml(html));
    }
}
