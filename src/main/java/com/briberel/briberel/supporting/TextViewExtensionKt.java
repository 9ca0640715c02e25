/*
 * Renders a list of ClickableTextSpan pieces into one TextView. Each piece's text is appended in
 * order and styled over its own character range. Pieces with a click action get a span that
 * recolours them and can swap in a bold font; the rest get a plain style span. The offset i tracks
 * where the next piece starts, and the link movement method lets taps reach clickable spans.
 */
package com.briberel.briberel.supporting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextViewExtensionKt {
    public static final void setClickableText(TextView textView, List<ClickableTextSpan> list) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(list, "spans");
        int i = 0;
        Context context = textView.getContext();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Iterator<ClickableTextSpan> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Text is set only after all pieces are appended; an empty list sets empty text.
                textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }
            ClickableTextSpan next = it.next();
            spannableStringBuilder.append((CharSequence) new SpannableString(next.getText()));
            if (next.getClickAction() != null) {
                // The anonymous span captures this iteration's piece, so each tap runs that
                // piece's own action, looked up again at click time.
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intrinsics.checkNotNullParameter(view, "textView");
                        Function0<Unit> clickAction = next.getClickAction();
                        if (clickAction != null) {
                            clickAction.invoke();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        Intrinsics.checkNotNullParameter(textPaint, "ds");
                        // super applies the link colour and underline first, then the piece's own
                        // colour overrides the colour.
                        super.updateDrawState(textPaint);
                        textPaint.setColor(next.getColor());
                        if (next.getBold()) {
                            textPaint.setFakeBoldText(true);
                            textPaint.setTypeface(ResourcesCompat.getFont(context, next.getFont()));
                        }
                    }
                }, i, next.getText().length() + i, 33);
            } else {
                StyleSpan styleSpan = new StyleSpan(0);
                if (next.getBold()) {
                    styleSpan = new StyleSpan(1);
                }
                spannableStringBuilder.setSpan(styleSpan, i, next.getText().length() + i, 33);
            }
            // Advancing after styling makes the next piece's range start exactly where this one
            // ends.
            i += next.getText().length();
        }
    }
}
