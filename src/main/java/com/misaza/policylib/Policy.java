/*
 * Shows an agreement dialog that cannot be cancelled. The first 《用户协议》 and 《隐私政策》 in its message
 * become coloured links. Taps on the links go to the listener's PolicyClick methods. The buttons
 * report the choice through RuleListener.rule, and the refuse button first calls
 * policyCancelClick. The generic bound makes the listener implement both interfaces.
 */
package com.misaza.policylib;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 用户协议和隐私政策弹窗
 */
public final class Policy {
    private static final Policy INSTANCE = new Policy();
    private static final String USER_AGREEMENT = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    public static Policy getInstance() {
        return INSTANCE;
    }

    /**
     * 内容中的《用户协议》《隐私政策》以 linkColorRes 显示并可点击；同意 → rule(true)，不同意 → rule(false)
     */
    public <L extends RuleListener & PolicyClick> void showRuleDialog(Activity activity, String title, String content,
                                                                      @ColorRes int linkColorRes, L listener) {
        int linkColor = ContextCompat.getColor(activity, linkColorRes);
        SpannableString text = new SpannableString(content);
        link(text, USER_AGREEMENT, linkColor, listener::userAgreementClick);
        link(text, PRIVACY_POLICY, linkColor, listener::privacyPolicyClick);
        // With setCancelable(false), back and outside taps do not close the dialog, so it ends
        // only through one of its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> listener.rule(true))
                .setNegativeButton("不同意", (d, which) -> {
                    // which is the negative-button constant passed by the dialog, not a request
                    // code chosen by the caller.
                    listener.policyCancelClick(which);
                    listener.rule(false);
                })
                .show();
        // Links react to taps only once the message TextView has LinkMovementMethod, and that view
        // exists only after show().
        TextView message = dialog.findViewById(android.R.id.message);
        message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableString text, String word, int color, Runnable click) {
        // Only the first occurrence is linked, and a word absent from the content is skipped.
        // Example: 《隐私政策》 at index 10 gets a span over 10 to 16, as the word is six characters.
        int start = text.toString().indexOf(word);
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                click.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the colour is set and the superclass is not called, so the link is drawn
                // without the usual underline.
                ds.setColor(color);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface RuleListener {
        void rule(boolean agree);
    }

    public interface PolicyClick {
        void userAgreementClick();

        void privacyPolicyClick();

        void policyCancelClick(int requestCode);
    }
}
