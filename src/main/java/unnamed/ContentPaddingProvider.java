package unnamed;

/**
 * 内容填充提供者
 */
public interface ContentPaddingProvider extends ContentBounds {

    /**
     * 内容的左
     */
    int getContentLeft();

    /**
     * 内容的顶
     */
    int getContentTop();

    /**
     * 内容的右
     */
    int getContentRight();

    /**
     * 内容的底
     */
    int getContentBottom();
}
