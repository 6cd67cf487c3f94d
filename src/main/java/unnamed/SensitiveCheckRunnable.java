/*
 * Checks a TextView's text for filtered words when run, which SensitiveTextAspect arranges by
 * posting it to the view. The static initialiser builds one join point static part describing
 * TextView.setText(CharSequence). When a word is found, run makes a join point from that static
 * part with the replaced string as argument. It then passes the join point, wrapped in a
 * SetTextClosure, to SensitiveTextAspect.onSetText.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;

class SensitiveCheckRunnable implements Runnable {
    final TextView capturedView;
    private static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    static {
        initStaticPart();
    }

    /**
     * The aspect argument is not stored; only the view is kept.
     */
    SensitiveCheckRunnable(SensitiveTextAspect sensitiveTextAspect, TextView capturedView) {
        this.capturedView = capturedView;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SensitiveAspect.java",
                SensitiveCheckRunnable.class);
        SensitiveCheckRunnable.staticPart = factory.makeMethodCallSite("method-call",
                factory.makeMethodSignature("11", "setText", "android.widget.TextView",
                        "java.lang.CharSequence", "text", "", "void"), 50);
    }

    /**
     * Calls setText with the given text directly; the runnable and join point arguments are
     * unused.
     */
    final static void setTextAdvice(SensitiveCheckRunnable sensitiveCheckRunnable,
            TextView textView, CharSequence charSequence, org.aspectj.lang.JoinPoint joinPoint) {
        textView.setText(charSequence);
    }

    @Override
    public void run() {
        Log.e("aspectJ", "target-str:" + capturedView.getText().toString());
        // Returns early when no filtered word is present, so text that needs no change is not set
        // again.
        if (!WordFilter.containsWord(capturedView.getText().toString().trim())) {
            return;
        }
        Log.e("aspectJ", "aspectJ开始处理敏感词:");

        if (this.capturedView == null) {
            return;
        }

        // The trimmed text is both what was checked and what replaceWords rewrites.
        final String str = WordFilter.replaceWords(capturedView.getText().toString().trim());//得到新的字符串

        org.aspectj.lang.JoinPoint setTextJoinPoint = Factory.makeJoinPointWithArg(SensitiveCheckRunnable.staticPart,
                this, capturedView, str);

        SensitiveTextAspect textAspect = SensitiveTextAspect.aspectOf();
        // The order listener, view, text, join point is what SetTextClosure receives.
        Object[] args = new Object[] { new TextViewAspect(capturedView), capturedView, str, setTextJoinPoint };
        // setText with the filtered text goes through the aspect's advice
        textAspect.onSetText(new SetTextClosure(args).linkClosureAndJoinPoint(4112));
        Log.e("aspectJ", "aspectJ-setText-result:" + capturedView.getText().toString());
    }
}
