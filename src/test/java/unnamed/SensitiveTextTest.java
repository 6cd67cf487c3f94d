/*
 * Checks that tokens in text are replaced through WordFilter on two paths. The first is the
 * around-advice on TextView.setText, called the way woven code calls it. The second is
 * SensitiveInflaterFactory, creating a TextView from a layout compiled by aapt and marked with
 * sensitive:opened. setUp loads the word list, builds a plain Activity whose content is a single
 * TextView, and builds the static join-point part for the setText call site, which wovenSetText
 * reuses. Each test compares the shown text with WordFilter.replaceWords on the same input, so no
 * replacement is written out in the tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

/** Tokens in woven setText calls and in marked inflated views are replaced through WordFilter. */
@RunWith(RobolectricTestRunner.class)
public class SensitiveTextTest {
    private Activity activity;
    private TextView view;
    private JoinPoint.StaticPart setTextPart;

    @Before
    public void setUp() {
        // Idling here runs whatever loadWords queued on the main looper before any view is built.
        WordFilter.INSTANCE.loadWords();
        shadowOf(Looper.getMainLooper()).idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new TextView(activity);
        activity.setContentView(view);
        Factory factory = new Factory("SensitiveTextTest.java", SensitiveTextTest.class);
        // The signature describes TextView.setText(CharSequence) returning void, matching the call
        // site the aspect advises.
        setTextPart = factory.makeMethodCallSite("method-call",
                factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 1);
    }

    /** The call as woven code makes it: state (caller, view, text, join point), closure linked, aspect around it. */
    private String wovenSetText(String text) {
        TextViewAspect caller = new TextViewAspect(view);
        // The join point has caller as this, view as target, and text as its one argument.
        JoinPoint joinPoint = Factory.makeJoinPointWithArg(setTextPart, caller, view, text);
        // The state array must follow the order the closure reads it: caller, view, text, join
        // point.
        SensitiveTextAspect.aspectOf().onSetText(new SetTextClosure(new Object[] {caller, view, text, joinPoint}).linkClosureAndJoinPoint(4112));
        // A few of the posted checks, not an idle: a check that fails to set the text posts another, forever.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        // The text is read after the posted checks, which is where the replaced text gets set.
        return view.getText().toString();
    }

    @Test
    public void wovenSetTextReplacesTokens() {
        String original = "jl;100";
        String shown = wovenSetText(original);
        assertFalse(shown.contains("jl;"));
        assertEquals(WordFilter.replaceWords(original), shown);
        // Text without a token must pass through unchanged.
        assertEquals("plain 100", wovenSetText("plain 100"));
    }

    /** A marked TextView as aapt (v1, as the build uses it) compiles it into a layout. */
    private static AttributeSet compiledMarkedTextView(String text) throws Exception {
        File dir = Files.createTempDirectory("sensitive").toFile();
        File layout = new File(dir, "res/layout/marked.xml");
        layout.getParentFile().mkdirs();
        // The text goes into the XML as is, so a quote or '<' in it would make the layout invalid
        // for aapt.
        Files.writeString(layout.toPath(), "<TextView xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " xmlns:sensitive=\"http://schemas.android.com/sensitive\" sensitive:opened=\"true\""
                + " android:layout_width=\"wrap_content\" android:layout_height=\"wrap_content\" android:text=\"" + text + "\"/>");
        Files.writeString(new File(dir, "AndroidManifest.xml").toPath(), "<manifest package=\"sensitive.test\"/>");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-S", "res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "marked.ap_").directory(dir).inheritIO().start();
        assertEquals(0, aapt.waitFor());
        byte[] bytes;
        try (ZipFile apk = new ZipFile(new File(dir, "marked.ap_"))) {
            bytes = apk.getInputStream(apk.getEntry("res/layout/marked.xml")).readAllBytes();
        }
        // XmlBlock is not public, so it is built by reflection from the compiled binary XML; its
        // parser is an XmlResourceParser, which is also an AttributeSet.
        Object block = ReflectionHelpers.callConstructor(Class.forName("android.content.res.XmlBlock"), ClassParameter.from(byte[].class, bytes));
        XmlResourceParser parser = ReflectionHelpers.callInstanceMethod(block, "newParser");
        // Moves to the TextView's start tag, so attribute reads refer to that element.
        while (parser.next() != XmlPullParser.START_TAG) { }
        return parser;
    }

    @Test
    public void inflaterFactoryReplacesTokensInMarkedViews() throws Exception {
        String original = "jl;100";
        // as the base screens install it: the inflater already has a factory, checkOriginal lets the filter in
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory((name, context, attrs) -> null);
        LayoutInflaterPatchKt.checkOriginal(inflater);
        inflater.setFactory(new SensitiveInflaterFactory());
        // The factory is called directly with the compiled attributes instead of going through
        // inflate.
        View created = inflater.getFactory().onCreateView("TextView", activity, compiledMarkedTextView(original));
        String shown = ((TextView) created).getText().toString();
        assertFalse(shown.contains("jl;"));
        assertEquals(WordFilter.replaceWords(original), shown);
    }
}
