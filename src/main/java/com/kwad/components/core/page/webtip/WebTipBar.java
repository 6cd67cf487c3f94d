/*
 * Shows or hides a dismissable tip bar on an ad web page when the component is bound. The bar
 * stays hidden if the page already has a title or the ad info disables it. Otherwise its text is
 * set through an aspect-wrapped setText call that uses the static join point part built once in
 * the static initializer. A listener on the page context hides the bar once the page reports
 * ready, and the close button hides it on tap.
 */
package com.kwad.components.core.page.webtip;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.webview.KsAdWebView;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.SensitiveTextAspect;

public final class WebTipBar extends BasePageComponent {

    private ImageView closeButton;

    private TextView tipTextView;

    private LinearLayout tipBarLayout;

    private static JoinPoint.StaticPart setTextStaticPart;

    private void initTipBar() {
        this.tipBarLayout = (LinearLayout) findViewById(R.id.ksad_web_tip_bar);
        // A non-empty page title wins over the tip bar, and returning here leaves tipTextView and
        // closeButton unset and adds no state listener.
        if (!TextUtils.isEmpty(this.pageContext.mPageTitle)) {
            this.tipBarLayout.setVisibility(8);
            return;
        }
        this.tipTextView = (TextView) findViewById(R.id.ksad_web_tip_bar_textview);
        ImageView imageView = (ImageView) findViewById(R.id.ksad_web_tip_close_btn);
        this.closeButton = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebTipBar.this.tipBarLayout.setVisibility(8);
            }
        });
        AdInfo adInfo = AdTemplateHelper.getAdInfo(this.pageContext.mAdTemplate);
        boolean showTipBar = AdInfoHelper.isWebTipBarEnabled(adInfo);
        String tipText = AdInfoHelper.getWebTipBarText(adInfo);
        if (showTipBar) {
            this.tipBarLayout.setVisibility(0);
            WebTipBar webTipBar = this;
            TextView textView = this.tipTextView;
            // setText is routed through the woven aspect
            SensitiveTextAspect.aspectOf().onSetText(new SetTextClosure(new Object[]{webTipBar, textView, tipText, Factory.makeJoinPointWithArg(setTextStaticPart, webTipBar, textView, tipText)}).linkClosureAndJoinPoint(4112));
            this.tipTextView.setSelected(true);
        } else {
            this.tipBarLayout.setVisibility(8);
        }
        this.pageContext.addStateListener(createStateListener());
    }

    @NonNull
    private KsAdWebView.StateListener createStateListener() {
        return new KsAdWebView.StateListener() {
            @Override
            public final void onStateChanged() {
                // Hides only a bar that is still showing, so once it is gone later state changes
                // do nothing.
                if (WebTipBar.this.pageContext.isWebReady() && WebTipBar.this.tipBarLayout.getVisibility() == 0) {
                    WebTipBar.this.tipBarLayout.setVisibility(8);
                }
            }
        };
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", WebTipBar.class);
        // The signature describes TextView.setText(CharSequence), so the aspect sees the same call
        // that setTextBody performs.
        setTextStaticPart = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 56);
    }

    /**
     * Performs the real setText when the closure runs; the tip bar and join point parameters are
     * not used.
     */
    static final void setTextBody(WebTipBar webTipBar, TextView textView, CharSequence charSequence, JoinPoint joinPoint) {
        textView.setText(charSequence);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // The tip bar is set up again on each bind, and each such call that passes the title check
        // adds another state listener.
        initTipBar();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    static {
        // Runs once on class load so that setTextStaticPart exists before any onBind builds a join
        // point from it.
        initJoinPoints();
    }
}
