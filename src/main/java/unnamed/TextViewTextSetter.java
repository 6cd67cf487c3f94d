/*
 * Fills a self-render native ad card and sends each of its texts through SensitiveTextAspect. A
 * static join-point descriptor for TextView.setText is built once at class load. setText pairs
 * each view and text with that descriptor in a TextSetTask closure and hands it to the aspect's
 * onSetText. adviseSetText performs the plain setText itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.garrilix.lib_ad_topon.R;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

/** Body of a woven TextView.setText call that has no caller object, run by its closure. */
public class TextViewTextSetter {
    private static JoinPoint.StaticPart setTextPart;

    static {
        Factory factory = new Factory("TextViewTextSetter.java", TextViewTextSetter.class);
        // The static block runs before any renderMaterial call, so setTextPart is always set when
        // setText uses it.
        setTextPart = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("9", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 40);
    }

    static void adviseSetText(TextView textView, CharSequence text, JoinPoint joinPoint) {
        textView.setText(text);
    }

    /**
     * Binds a self-render ad's texts into selfRenderView (the small card shows no description) and
     * names its click, call-to-action and close views in prepareInfo. Each text goes through the
     * sensitive-text advice.
     */
    public static void renderMaterial(Context context, ATNativeMaterial material, RelativeLayout selfRenderView,
                                      ATNativePrepareExInfo prepareInfo, Boolean small) {
        TextView title = selfRenderView.findViewById(R.id.native_ad_title);
        TextView desc = selfRenderView.findViewById(R.id.native_ad_desc);
        TextView cta = selfRenderView.findViewById(R.id.native_ad_install_btn);
        View close = selfRenderView.findViewById(R.id.native_ad_close);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(selfRenderView);
        setText(title, material.getTitle());
        clickViews.add(title);
        // The layout may lack a description view. When small is TRUE the description is hidden and
        // left out of the click list. A null small counts as not small.
        if (desc != null) {
            if (Boolean.TRUE.equals(small)) {
                desc.setVisibility(View.GONE);
            } else {
                setText(desc, material.getDescriptionText());
                clickViews.add(desc);
            }
        }
        setText(cta, material.getCallToActionText());
        // The click views are the whole card, the title and, when shown, the description. The
        // call-to-action and close views are registered on their own.
        prepareInfo.setClickViewList(clickViews);
        prepareInfo.setCtaView(cta);
        prepareInfo.setCloseView(close);
    }

    private static void setText(TextView view, CharSequence text) {
        // The join point has no caller object (null), targets the view and carries the text as its
        // argument.
        JoinPoint joinPoint = Factory.makeJoinPointWithArg(setTextPart, null, view, text);
        SensitiveTextAspect.aspectOf().onSetText(new TextSetTask(new Object[]{view, text, joinPoint}).linkClosureAndJoinPoint(4112));
    }
}
