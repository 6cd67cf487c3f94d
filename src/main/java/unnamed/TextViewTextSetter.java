package unnamed;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

/** Body of a woven TextView.setText call that has no caller object, run by its closure. */
public class TextViewTextSetter {
    static void adviseSetText(TextView textView, CharSequence text, JoinPoint joinPoint) {
        textView.setText(text);
    }
}
