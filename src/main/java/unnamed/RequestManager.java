package unnamed;

public class RequestManager {

  private static ApiRequester requestClient;
  private static RequestManager in;

  /**
   * Creates the client and the manager on first use, without locking.
   */
  public static RequestManager getInstance() {
    if (requestClient == null) {
      requestClient = new ApiRequester();
    }
    if (in == null) {
      in = new RequestManager();
    }
    return in;
  }

  public void refresh() {
    // Does nothing until getInstance has created the client.
    ApiRequester client = requestClient;
    if (client != null) {
      client.reportException(new ApiRequester.ResultCallback() {
        @Override
        public void onSuccess(Object data, int count, String version) {
        }

        @Override
        public void onFailed(boolean isSuccess, int errorCode, String errorMessage) {
        }
      });
    }
  }
}
