package unnamed;

/** Second name of {@link JoinPointClosure}. */
public abstract class HookTask extends JoinPointClosure {
    public HookTask(Object[] state) {
        super(state);
    }
}
