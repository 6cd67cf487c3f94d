package unnamed;

import java.util.List;

/**
 * A piece of drawn content, with its name; it is told which contents come before and after it.
 */
public interface ContentModel {
    String getName();

    void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter);
}
