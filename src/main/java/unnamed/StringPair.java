/*
 * Holds two strings set in the constructor and never changed afterwards; getFirst and getCode both
 * return the first one.
 */
package unnamed;

/**
 * 用作键值对存贮
 */
public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    /** The WeChat code, which is [first]. */
    public String getCode() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
