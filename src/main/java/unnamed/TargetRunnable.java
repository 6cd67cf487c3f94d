/*
 * Runnable that calls ActionHost.execute on the host it holds and passes any Exception to
 * ErrorLogger.report instead of letting it escape run.
 */
package unnamed;

public final class TargetRunnable implements Runnable {

  public final ActionHost actionHost;

  public TargetRunnable(ActionHost actionHost) {
      this.actionHost = actionHost;
  }

  @Override
  public final void run() {
      try {
          ActionHost.execute(this.actionHost);
      } catch (Exception e) {
          ErrorLogger.report(e);
      }
  }
}
