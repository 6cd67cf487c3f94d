package unnamed;

import java.util.List;

/**
 * A piece of drawn content; it is told which contents come before and after it.
 */
public interface ContentModel {
    void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter);
}
