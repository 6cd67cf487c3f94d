/*
 * Singleton that handles join points for setText calls. onSetText lets the intercepted call
 * proceed. Unless the caller is a SensitiveInflaterFactory, it also posts a SensitiveCheckRunnable
 * to the target TextView so the text is checked afterwards.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class SensitiveTextAspect {
    private static Throwable initError;
    public static SensitiveTextAspect INSTANCE = null;

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    private static void createInstance() {
        INSTANCE = new SensitiveTextAspect();
    }

    /**
     * Throws NoAspectBoundException carrying initError whenever INSTANCE is null.
     */
    public static SensitiveTextAspect aspectOf() {
        if (null == INSTANCE) {
            throw new NoAspectBoundException("com.gm.home.SensitiveAspect", initError);
        }
        return INSTANCE;
    }

    public static SensitiveTextAspect getInstance() {
        return aspectOf();
    }

    public void aroundSetText(ProceedingJoinPoint joinPoint) {
        onSetText(joinPoint);
    }

    public void onSetText(ProceedingJoinPoint joinPoint) {   //这里的意思就是: 截取到setText()这个方法,在其中替换text
        Log.e("aspectJ", "TextView-setText执行了...");

        Object thisObject = joinPoint.getThis();
        Log.e("aspectJ", "object:" + thisObject);

        boolean isFactory = thisObject instanceof SensitiveInflaterFactory;
        Log.e("aspectJ", "object-isFactory:" + isFactory);

        // The check is posted to the view's queue, so it runs after this method and proceed have
        // returned.
        if (joinPoint.getTarget() != null && joinPoint.getTarget() instanceof TextView
                && !isFactory) {
            //获取当前控件
            TextView view = (TextView) joinPoint.getTarget();

            //对当前文本进行处理
            view.post(new SensitiveCheckRunnable(this, view));
        }
        try {
            // Exceptions from the intercepted call are printed and swallowed, so the caller never
            // sees them.
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
