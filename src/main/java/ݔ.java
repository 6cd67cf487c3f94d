// The tool module that the splash and main screens load by name.
public class \u0754 extends unnamed.ToolFragmentFactory {
}
