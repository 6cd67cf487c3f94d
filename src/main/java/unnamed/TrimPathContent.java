/*
 * Turns a Lottie ShapeTrimPath into three animated float values (start, end and offset), registers
 * them with the owning layer so they advance with its progress, and subscribes itself to each. Any
 * change in any of the three is relayed, in the order added, to the listeners given through
 * addListener, so dependent contents redraw once per change. The hidden flag and trim type are
 * read once in the constructor and never change afterwards.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements ContentModel, AnimatableValue.AnimationListener {


    private final List<AnimatableValue.AnimationListener> listeners = new ArrayList<>();

    private final AnimatableValue<?, Float> start;

    private final AnimatableValue<?, Float> end;

    private final AnimatableValue<?, Float> offset;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        this.start = trimPath.getStart().createAnimation();
        this.end = trimPath.getEnd().createAnimation();
        this.offset = trimPath.getOffset().createAnimation();
        // Adding the animations to the layer is what lets the layer's progress drive them; without
        // it the values would keep their initial keyframe.
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);
        // Subscribing here makes onValueChanged fire whenever start, end or offset moves.
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    private final boolean hidden;

    private final ShapeTrimPath.Type type;

    ShapeTrimPath.Type getType() {
        return this.type;
    }

    @Override
    public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
        // Empty on purpose
    }

    @Override
    public void onValueChanged() {
        // Index loop over the list; a listener added twice is notified twice, and a listener added
        // during notification is also reached because size is re-read each step.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    /**
     * No duplicate check; listeners are never removed.
     */
    void addListener(AnimatableValue.AnimationListener listener) {
        this.listeners.add(listener);
    }

    public AnimatableValue<?, Float> getEnd() {
        return this.end;
    }

    public AnimatableValue<?, Float> getStart() {
        return this.start;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public AnimatableValue<?, Float> getOffset() {
        return this.offset;
    }
}
