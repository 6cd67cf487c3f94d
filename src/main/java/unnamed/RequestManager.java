/*
 * Lazily creates one shared ApiRequester and one RequestManager on first getInstance, without
 * locking. refresh sends a single reportException call through that requester.
 */
package unnamed;

public class RequestManager {

  private static ApiRequester requestClient;
  private static RequestManager instance;

  public static RequestManager getInstance() {
    if (requestClient == null) {
      requestClient = new ApiRequester();
    }
    if (instance == null) {
      instance = new RequestManager();
    }
    return instance;
  }

  /**
   * Both callback methods are empty, so refresh reports neither success nor failure to its caller.
   */
  public void refresh() {
    ApiRequester client = requestClient;
    if (client != null) {
      client.reportException(new ApiRequester.ResultCallback() {
        @Override
        public void onSuccess(Object data, int status, String message) {
        }

        @Override
        public void onFailed(boolean isRealError, int errorCode, String errorMessage) {
        }
      });
    }
  }
}
